// Stand-in for LitePal (org.litepal:core), which is not served; not LitePal itself. It keeps each
// model class (a LitePalSupport subclass) in a table of the app's SQLite database "litepal.db", one
// column per non-static field of a plain type (String, numbers, Boolean), plus the row id "id".
// Only what the app calls: initialize, where(...).find, findAll, saveAll, and save/delete on a record.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    private static Context boundTo;

    /** Binds the database to the application; a new application (a test's) gets its own, the ended one's is closed. */
    public static synchronized void initialize(Context context) {
        // LitePal's initialize only keeps the context; this one also builds the database helper,
        // closing the old one and forgetting the known tables when the application changes.
        if (helper != null && boundTo == context.getApplicationContext()) return;
        if (helper != null) helper.close();
        boundTo = context.getApplicationContext();
        // LitePal takes the database name, version and mapped classes from litepal.xml and
        // upgrades on a new version; this opens a fixed litepal.db at version 1 with empty create
        // and upgrade, and makes each table on first use.
        helper = new SQLiteOpenHelper(boundTo, "litepal.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> records) {
        // LitePal's saveAll saves the records in one transaction; here each is saved alone, so a
        // failure midway leaves the earlier ones stored.
        for (T record : records) record.save();
    }

    /** The table of a model class: its simple name; created on first use. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                String type = t == String.class ? "TEXT"
                        : (t == Double.class || t == double.class || t == Float.class || t == float.class) ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName()).append(' ').append(type);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: declared, non-static, non-transient, of a plain type, up to LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !plain(f.getType())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static boolean plain(Class<?> t) {
        // LitePal also stores java.util.Date and byte[] fields; such fields are left out here, so
        // they are neither written nor read.
        return t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class;
    }

    public static ContentValues values(LitePalSupport record) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(record.getClass())) {
                Object v = f.get(record);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof String) values.put(f.getName(), (String) v);
                else if (v instanceof Double || v instanceof Float) values.put(f.getName(), ((Number) v).doubleValue());
                else values.put(f.getName(), ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = database(modelClass).query(table(modelClass), null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) f.set(item, read(c, i, f.getType()));
                }
                ((LitePalSupport) item).assignBaseObjId(c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return t.isPrimitive() ? (t == boolean.class ? (Object) false : (Object) 0) : null;
        if (t == String.class) return c.getString(i);
        if (t == Boolean.class || t == boolean.class) return c.getLong(i) != 0;
        if (t == Integer.class || t == int.class) return c.getInt(i);
        if (t == Long.class || t == long.class) return c.getLong(i);
        if (t == Short.class || t == short.class) return c.getShort(i);
        if (t == Float.class || t == float.class) return c.getFloat(i);
        if (t == Double.class || t == double.class) return c.getDouble(i);
        return null;
    }

    /**
     * Model classes without a no-argument constructor (Kotlin data classes) are made through their
     * first constructor with default values; the fields are then set from the row.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> ctor = modelClass.getDeclaredConstructors()[0];
        for (java.lang.reflect.Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (c.getParameterCount() < ctor.getParameterCount()) ctor = c;
        }
        Class<?>[] types = ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            args[i] = !t.isPrimitive() ? null : t == boolean.class ? (Object) false : t == long.class ? (Object) 0L
                    : t == double.class ? (Object) 0.0 : t == float.class ? (Object) 0f : t == char.class ? (Object) '\0'
                    : t == byte.class ? (Object) (byte) 0 : t == short.class ? (Object) (short) 0 : (Object) 0;
        }
        ctor.setAccessible(true);
        return (T) ctor.newInstance(args);
    }
}
