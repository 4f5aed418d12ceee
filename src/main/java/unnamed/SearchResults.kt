/*
 * Holds a search response that Gson fills from JSON, pairing the results with an optional last
 * evaluated key.
 */
package unnamed

import com.elrevio.onehd.core.data.model.search.LastEvaluatedKey
import com.elrevio.onehd.core.data.model.search.Results
import com.google.gson.annotations.SerializedName

data class SearchResults(
    @SerializedName("last_evaluated_key")
    val lastEvaluatedKey: LastEvaluatedKey? = null,
    @SerializedName("results")
    val results: Results
)
