/*
 * Checks each item's path against the export DAO in list order and inserts a new ExportHistory
 * record whenever the lookup returns an id of zero or less.
 */
package com.oblalio.masters.module.recover

import app.model.ExportHistory
import app.model.MediaWrap as RecoverItem

suspend fun insertMissingRecords(
    list: List<RecoverItem>,
    model: RecoverViewModel
) {
    for (item in list) {
        val id = model.exportDao.findIdByPath(item.media.path)
        if (id <= 0L) {
            // 本地没有, 加进去
            val record = ExportHistory(filePath = item.media.path, videoFlag = item.isVideo())
            model.exportDao.insert(record)
        }
    }
}
