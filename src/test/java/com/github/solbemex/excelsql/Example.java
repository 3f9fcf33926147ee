package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.builder.SqlGeneratorBuilder;
import com.github.solbemex.excelsql.format.ResultSet;
import com.github.solbemex.excelsql.viewer.FileViewer;
import com.github.solbemex.excelsql.viewer.Viewer;
import com.github.solbemex.excelsql.viewer.ViewerRegistry;

/**
 * The library's example: turns each row of a file into SQL and writes it to the console, and to a
 * file when an output path is given.
 * Arguments: file path, placeholder sql, [output path].
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ResultSet resultSet = SqlGeneratorBuilder.newBuilder()
                .filePath(args[0])
                .configureSqlFormatStrategy()
                .propertyPlaceholder()
                .propertyPlaceholderSql(args[1])
                .buildFormat()
                .build()
                .execute();
        ViewerRegistry viewerRegistry = new ViewerRegistry();
        if (args.length > 2) {
            viewerRegistry.addViewer(new FileViewer(args[2]));
        }
        for (Viewer viewer : viewerRegistry.getViewers()) {
            viewer.batchOutPut(resultSet.getSqlList());
        }
    }
}
