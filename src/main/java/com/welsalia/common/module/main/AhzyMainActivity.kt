package com.welsalia.common.module.main

import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen of an app built on the maker's modules; the audit-mode ad materials shown there
 * open through AhzyApplication.handleAuditAdClick.
 */
abstract class AhzyMainActivity : AppCompatActivity()
