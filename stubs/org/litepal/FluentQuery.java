// Stand-in for LitePal's FluentQuery (see LitePal.java in this folder): where(condition, args...).find(cls).
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String selection;
    private final String[] args;

    FluentQuery(String[] conditions) {
        selection = conditions.length == 0 ? null : conditions[0];
        args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * LitePal's FluentQuery also offers select, order, limit, offset and findFirst; only find is
     * here.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, selection, args);
    }
}
