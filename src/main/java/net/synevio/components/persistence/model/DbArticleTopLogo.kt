/*
 * Lists the top-logo options; it has one constant, so an exhaustive when covers a single case.
 */
package net.synevio.components.persistence.model

enum class DbArticleTopLogo {
  WSJ,
}
