/*
 * Subclasses Gson's TypeToken so the full Map<String, Boolean> type survives erasure.
 */
package net.synevio.components.persistence.datastore

import com.google.gson.reflect.TypeToken

class ArticleSummaryFeedbacksType : TypeToken<Map<String, Boolean>>()
