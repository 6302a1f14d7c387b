/*
 * A Room row of t_statistics, read and written through its getters and setters. StatisticsManager
 * fills in time, status, user and versionCode before storing it, and sets status to 0 after
 * upload.
 */
package com.welsalia.statistics.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded event of the maker's statistics, kept in t_statistics until it is uploaded.
 * status 1 = waiting to be sent, 0 = sent.
 */
@Entity(tableName = "t_statistics")
public class StatisticsEntity {
    /** null until stored: the DAO's insert binds it as NULL and SQLite gives the new row id. */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    /**
     * addDeviceInfo fills this with the device's ANDROID_ID.
     */
    private String user;
    private String action;
    private String obj;
    @ColumnInfo(defaultValue = "0")
    private long time;
    /**
     * addDeviceInfo fills this from the package's version code, cut down to an Int.
     */
    @ColumnInfo(defaultValue = "0")
    private int versionCode;
    private String extra;
    /**
     * Both the column default and the field start at 1, so an entity built with no arguments
     * counts as waiting until it is set otherwise.
     */
    @ColumnInfo(defaultValue = "1")
    private int status = 1;

    public StatisticsEntity() {
    }

    /**
     * Leaves user, action, obj and extra null, and time and versionCode 0, for the caller or
     * addDeviceInfo to fill in.
     */
    public StatisticsEntity(Long id, String name, int status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getObj() { return obj; }
    public void setObj(String obj) { this.obj = obj; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
