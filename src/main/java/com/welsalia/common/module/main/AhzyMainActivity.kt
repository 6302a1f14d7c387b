package com.welsalia.common.module.main

/**
 * The main screen of an app built on the maker's modules: in review mode it shows the server's audit
 * ad material (AhzyApplication), whose click opens through AhzyApplication.handleAuditAdClick.
 */
interface AhzyMainActivity
