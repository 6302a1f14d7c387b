/*
 * A function adapter whose behavior a fixed integer chooses: 0 hands a statement to an
 * auto-closing helper, and any other value reports whether the database is inside a transaction.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class oo000o implements Function {
    public final int OooO00o;

    public oo000o(int i) {
        this.OooO00o = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.OooO00o((SupportSQLiteStatement) obj);
            default:
                return ((SupportSQLiteDatabase) obj).inTransaction();
        }
    }
}
