package com.calbedex.android_sdk.ui.theme

/**
 * Represent custom font which can be applied to story widget
 * @param familyName String which represent font family name
 * @param assetsFontName String which represent font file name. This file must be included in assets
 */
class CustomFont(val familyName : String, val assetsFontName: String)
