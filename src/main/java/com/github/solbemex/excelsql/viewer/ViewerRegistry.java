/*
 * Keeps an ordered list of viewers that starts with the console viewer. Callers add or remove
 * viewers and read the list as a read-only view.
 */
package com.github.solbemex.excelsql.viewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 视图实例注册表
 */
public class ViewerRegistry {

    protected final List<Viewer> viewers = new ArrayList<>();

    public ViewerRegistry() {
        addViewer(ConsoleViewer.INSTANCE);
    }

    public void addViewer(Viewer viewer) {
        if (viewer != null) {
            viewers.add(viewer);
        }
    }

    /**
     * A null or empty list is ignored, but null entries inside a non-empty list are still added.
     */
    public void addViewers(List<Viewer> viewers) {
        if (CollectionUtils.isNotEmpty(viewers)) {
            this.viewers.addAll(viewers);
        }
    }

    public void removeViewer(Viewer viewer) {
        if (viewer != null) {
            // Only the first entry equal to the given viewer is removed.
            viewers.remove(viewer);
        }
    }

    public List<Viewer> getViewers() {
        return Collections.unmodifiableList(viewers);
    }

}
