/*
 * Hosts a SelectDependentFragment, and when the fragment reports a chosen consumer, stores it on
 * the shared AmWell factory instance, returns RESULT_OK and closes.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent

import android.os.Bundle

import com.taldavo.sdk.entity.consumer.Consumer
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.intent.AmWellInitiateProcessFactory

class SelectDependentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectDependentFragment =  SelectDependentFragment.newInstance(true)
        selectDependentFragment.setSelectDependentListener(object : SelectDependentFragment.SelectDependentListener{
            override fun onDependentSelected(consumer: Consumer) {
                // setResult carries only the result code, so the chosen consumer is handed on
                // through the factory instance instead.
                AmWellInitiateProcessFactory.getAmWellFactoryInstance().setConsumer(consumer)
                setResult(RESULT_OK)
                finish()

            }
        })
        // The listener is attached before the commit, so it is in place by the time the fragment
        // can report a selection.
        supportFragmentManager.beginTransaction().replace(R.id.select_dependent_container, selectDependentFragment).commit()
    }

    override fun getScreenName(): String = getString(R.string.analytics_screen_add_new_dependent)

    override fun getLayoutResId(): Int = R.layout.activity_select_dependent
}
