/*
 * Gson TypeToken subclass capturing List<ApiArticle.Full> so deserialization keeps the element
 * type.
 */
package unnamed

import com.google.gson.reflect.TypeToken as hsa
import net.synevio.components.network.model.news.ApiArticle

class ArticleListTypeReference : hsa<List<ApiArticle.Full>>()
