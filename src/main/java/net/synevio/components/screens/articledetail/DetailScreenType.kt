/*
 * Distinguishes detail screens that show normal, gallery or web content.
 */
package net.synevio.components.screens.articledetail

enum class DetailScreenType {
	NORMAL,
	GALLERY,
	WEB,
}
