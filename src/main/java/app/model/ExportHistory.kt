/*
 * Room entity for table export_history that is also Parcelable; the default id of 0 makes Room
 * assign the key on insert.
 */
package app.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "export_history")
@Parcelize
data class ExportHistory(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long = 0L,
    @JvmField val filePath: String? = "",
    @JvmField val videoFlag: Boolean? = false
) : Parcelable
