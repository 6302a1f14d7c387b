/*
 * Fetches audit ad material through the API resolved from Koin and keeps the response in a mutable
 * property for later readers.
 */
package com.welsalia.common.auditad

import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class AuditAdMaterialLoader {
    var material: AuditAdMaterialResp? = null

    suspend fun fetchAuditAdMaterial() {
        val api: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java, null, null)
        // Replaces any earlier value; the property stays null until a fetch completes.
        material = api.getAuditAdMaterial()
    }
}
