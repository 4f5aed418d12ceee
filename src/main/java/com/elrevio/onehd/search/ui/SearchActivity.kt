/*
 * Hosts a SearchFragment and passes an optional keyword from the launching intent into that
 * fragment's query. It does this on first creation and again when a new intent reaches an already
 * running instance. newIntent builds that intent with the keyword and a content-detail flag.
 * onCreate looks up the fragment only after the data-binding layout is set, because the fragment
 * comes from that layout's container.
 */
package com.elrevio.onehd.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private lateinit var binding : ActivitySearchBinding

    companion object {
        const val ARGS_KEYWORD = "ARGS_KEYWORD"
        const val IS_FROM_CONTENT_DETAIL = "IS_FROM_CONTENT_DETAIL"
        /**
         * A null keyword is still stored as an extra, but getStringExtra then returns null, so no
         * query is bound.
         */
        fun newIntent(context: Context, keyword: String? = null, fromContentDetail: Boolean = false): Intent {
            return Intent(context, SearchActivity::class.java)
                .putExtra(ARGS_KEYWORD, keyword)
                .putExtra(IS_FROM_CONTENT_DETAIL, fromContentDetail)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the keyword is read again here; isFromContentDetail keeps the value onCreate gave
        // it.
        intent.getStringExtra(ARGS_KEYWORD)?.let { keyword ->
            val fragment = binding.fragmentContainer.getFragment<SearchFragment>()
            fragment.bindQuery(keyword)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        val fragment = binding.fragmentContainer.getFragment<SearchFragment>()
        intent?.getStringExtra(ARGS_KEYWORD)?.let { keyword ->
            fragment.bindQuery(keyword)
        }
        // The flag defaults to false when the extra is absent.
        intent?.let {
            val isFromContentDetail = it.getBooleanExtra(IS_FROM_CONTENT_DETAIL, false)
            fragment.isFromContentDetail = isFromContentDetail
        }
    }
}
