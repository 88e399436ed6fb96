/*
 * Loads the symptoms for a visit type through SymptomsModel and pushes the outcome to the attached
 * SymptomListView. Each fetch shows loading, then passes the list to onSymptomsListFetch, reports
 * failure through getSymptomsError, and hides loading in onComplete. The two methods differ only
 * in which model call they make.
 */
package com.galtalia.app.newfeature.symptoms

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse
import com.galtalia.app.newbasemvp.BasePresenter

import javax.inject.Inject

class SymptomPresenter @Inject constructor (var mSymptomsModel: SymptomsModel) :
	BasePresenter<SymptomListView>() {

	fun getSymptomsList(visitTypeId : Int){
		// With no attached view the fetch is skipped, because showLoading and the subscriber's
		// context both come from the view.
		if (mvpView==null) return
		mvpView!!.showLoading()

		mSymptomsModel.getSymptomsList(visitTypeId).subscribeWith(object :
			BaseNetworkSubscriber2<List<SymptomsListResponse>>(mvpView!!.getAppContextFromView()){
			override fun onNext(response: List<SymptomsListResponse>) {
				super.onNext(response)
				mvpView!!.onSymptomsListFetch(response)
			}

			override fun onError(e: Throwable) {
				super.onError(e)
				mvpView!!.getSymptomsError()
			}

			override fun onComplete() {
				super.onComplete()
				mvpView!!.hideLoading()
			}
			override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
			}
		})
			?.let { addSubscription(it) }
	}


	fun getSymptomsListWithoutLogin(visitTypeId : Int){
		if (mvpView==null) return
		mvpView!!.showLoading()

		mSymptomsModel.getSymptomsListWithoutLogin(visitTypeId).subscribeWith(object :
			BaseNetworkSubscriber2<List<SymptomsListResponse>>(mvpView!!.getAppContextFromView()){
			override fun onNext(response: List<SymptomsListResponse>) {
				super.onNext(response)
				mvpView!!.onSymptomsListFetch(response)
			}

			override fun onError(e: Throwable) {
				super.onError(e)
				mvpView!!.getSymptomsError()
			}

			override fun onComplete() {
				super.onComplete()
				mvpView!!.hideLoading()
			}
			override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
			}
		})
			?.let { addSubscription(it) }
	}


}
