// Stand-in for LitePal's LitePalSupport (see org/litepal/LitePal.java in stubs/): a record saved to
// and deleted from its table by its row id.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the record, or updates its row once it has one. */
    public boolean save() {
        SQLiteDatabase db = LitePal.database(getClass());
        if (isSaved()) {
            return db.update(LitePal.table(getClass()), LitePal.values(this), "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(LitePal.table(getClass()), null, LitePal.values(this));
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    /** Deletes the record's row; returns the rows deleted (0 when it was never saved). */
    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePal.database(getClass()).delete(LitePal.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
