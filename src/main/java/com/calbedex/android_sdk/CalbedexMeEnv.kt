package com.calbedex.android_sdk

/**
 * Where the stories SDK talks to. The app picks one in [CalbedexMe.init]; a custom
 * [CalbedexMe.baseUrl] replaces the environment's server.
 */
enum class CalbedexMeEnv(
    val baseUrl: String,
    internal val crashReportBaseUrl: String,
    internal val crashReportEnvName: String,
) {
    EU("https://stories-eu.example/api/", "https://crash-eu.example/report", "eu"),
    US("https://stories-us.example/api/", "https://crash-us.example/report", "us"),
}
