/*
 * Shows a list of choices passed in through a SelectionTypeIntent and returns the picked one to
 * the caller as an activity result. onCreate reads the intent, builds the toolbar from its title,
 * shows or hides the heading and fills the recycler view. A row tap goes to setResultIntent, which
 * returns RESULT_OK with the value and its position and closes. The Cancel toolbar action closes
 * with RESULT_CANCELED instead, and the intent's title also picks the analytics screen name.
 */
package com.galtalia.app.newfeature.createaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ActivitySelectionTypeBinding
import com.galtalia.app.intent.SelectionTypeIntent
import org.sluhn.Android.R

class SelectionTypeActivity : BaseActivity() {

    /**
     * Null until onCreate builds it from the launching intent; while null, both title comparisons
     * in getScreenName are false, so the generic screen name is used.
     */
    var selectionTypeIntent: SelectionTypeIntent? = null
    private var mBinding: ActivitySelectionTypeBinding? = null

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_selection_type
    }

    override fun getScreenName(): String {
        return when {
            // The title is compared with localized string resources, so only a title exactly equal
            // to the state or gender string picks those analytics names.
            selectionTypeIntent?.title == getString(com.galtalia.app.R.string.state) -> getString(com.galtalia.app.R.string.analytics_select_state_screen)
            selectionTypeIntent?.title == getString(com.galtalia.app.R.string.gender) -> getString(com.galtalia.app.R.string.analytics_select_gender_screen)

            else -> {
                getString(com.galtalia.app.R.string.analytics_screen_select_type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is attached to the existing view with id container rather than inflated
        // here, and the !! uses below depend on it being set.
        mBinding = DataBindingUtil.bind(findViewById(R.id.container))
        val intent = getIntent()
        // This must run before setToolbar, which reads the title from it.
        selectionTypeIntent = SelectionTypeIntent(intent)
        setToolbar(mBinding?.root!!)
        // A null or empty heading hides the heading view entirely.
        if (TextUtils.isEmpty(selectionTypeIntent?.listHeading)) {
            mBinding!!.heading.visibility = View.GONE
        } else {
            mBinding!!.heading.visibility = View.VISIBLE
            mBinding!!.heading.text = selectionTypeIntent?.listHeading
        }
        mBinding!!.selectionTypeRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding!!.selectionTypeRecyclerView.setHasFixedSize(true)
        mBinding!!.selectionTypeRecyclerView.itemAnimator = DefaultItemAnimator()
        // listItems is cast to ArrayList, and the adapter gets a separator count of 0 with
        // showSeparator false; each tap is forwarded with its position and item.
        mBinding!!.selectionTypeRecyclerView
                .adapter = SelectionTypeAdapter(selectionTypeIntent?.listItems as ArrayList<*>, 0, object : BindingItemClickListener<Any> {
            override fun onItemClick(position: Int, model: Any) {
                setResultIntent(position, model)
            }
        }, false)
    }

    private fun setResultIntent(position: Int, model: Any?) {
        val selectionTypeIntent = Intent()
        // The caller reads the value under "selected_item" and the index under
        // "selected_item_position"; the String cast means every list item must be a String.
        selectionTypeIntent.putExtra("selected_item", model as String)
        selectionTypeIntent.putExtra("selected_item_position", position)
        setResult(Activity.RESULT_OK, selectionTypeIntent)
        finish()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, selectionTypeIntent?.title)
            .setBackText(this, getString(com.galtalia.app.R.string.cancel))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(this, 0)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(v: View) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
    }

}
