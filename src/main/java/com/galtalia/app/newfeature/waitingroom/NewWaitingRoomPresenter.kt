/*
 * Runs a waiting room screen. It starts a visit through the visit model and turns each start
 * response into a view state: a launch intent, an end reason, a queue count or a transfer offer.
 * It then handles cancelling and accepting or declining transfers. Visit model requests are
 * subscribed with BaseNetworkSubscriber3 and registered through addDisposable, and callbacks
 * recheck mvpView because the view may be gone when a response arrives. setVisit must come before
 * startVisit, cancelVisit or the transfer calls, which dereference mVisit with !!. A waiting room
 * video is fetched through VimeoExtractor, falling back to the Vimeo API.
 */
package com.galtalia.app.newfeature.waitingroom

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.entity.visit.VisitTransfer
import com.galtalia.app.R
import com.galtalia.app.api2.BaseNetworkSubscriber3
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2
import com.galtalia.app.model.entities.SDKResponse
import com.galtalia.app.model.entities.SDKStartVisitResponse
import com.galtalia.app.model.entities.SDKVisitTransferResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.vimeo.OnVimeoExtractionListener
import com.galtalia.app.vimeo.VimeoExtractor
import com.galtalia.app.vimeo.VimeoVideo
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.VideoFile
import com.vimeo.networking.model.error.VimeoError
import javax.inject.Inject

class NewWaitingRoomPresenter @Inject constructor(private val mVirtualVisitModel: VirtualVisitModel2?,
                                                  private val mVimeoClient: VimeoClient?) : BasePresenter<NewWaitingRoomView>() {

    /**
     * Becomes true once a start response reaches an attached view; after that, startVisit replays
     * stored state instead of sending another request.
     */
    private var mStarted: Boolean = false
    /**
     * Stays null until setResult; while null, handleResult changes nothing.
     */
    private var mResultCode: Int? = null
    /**
     * Set only after a successful cancel, so a later end reason from the start subscription is not
     * shown to the user.
     */
    private var mCanceled: Boolean = false
    internal var mNewVisit: Visit? = null
    /**
     * Must be set through setVisit before any visit request, since those calls use mVisit!!.
     */
    internal var mVisit: Visit? = null
    /**
     * Last transfer offer given to setTransferVisit; replayed by startVisit after start, required
     * by setAcceptDeclineAndTransfer, and cleared by setDeclineSuggestedTransfer.
     */
    private var mTransferVisit: Visit? = null
    /**
     * Last transfer object the view was told about, compared in setTransferVisit to suppress
     * repeats.
     */
    private var mVisitTransfer: VisitTransfer? = null
    fun setVisit(visit: Visit) {
        mVisit = visit
    }

    fun startVisit() {
        if (mvpView == null) {
            return
        }

        if (!mStarted) {
            // The consumer address passed to the model is read from the visit itself.
            val disposableObserver = mVirtualVisitModel?.startVisit(mVisit!!, mVisit!!.consumer.address, null)
                    ?.subscribeWith(object : BaseNetworkSubscriber3<SDKStartVisitResponse<Void, SDKError>>(mvpView.appContextFromView) {
                        override fun onError(e: Throwable) {
                            if (mvpView != null) {
                                mvpView.setFailed()
                            }
                        }

                        // Only the first matching branch applies. A response carrying both an
                        // intent and an end reason shows only the intent.
                        override fun onNext(response: SDKStartVisitResponse<Void, SDKError>) {
                            if (response != null) {
                                super.onNext(response)

                                if (mvpView != null) {
                                    // Set before branching, so even an end reason counts as
                                    // started and a later startVisit will not request again.
                                    mStarted = true

                                    if (response.intent != null) {
                                        mvpView.setVisitIntent(response.intent)
                                    } else if (response.visitEndReason != null) {
                                        // A visit carrying declineAndTransfer turns the end reason
                                        // into a transfer offer instead.
                                        if (mVisit!!.declineAndTransfer != null) {
                                            setTransferVisit(mVisit)
                                        } else {

                                            // The end reason is skipped after a user cancel and
                                            // for the value "MEMBER_TRANSFER".
                                            if (!mCanceled && response.visitEndReason != "MEMBER_TRANSFER") {
                                                mvpView.setEndReason(response.visitEndReason)
                                            }
                                        }
                                    } else if (response.patientsAheadOfYou > -1) {
                                        setWaitingRoomCount(response.patientsAheadOfYou,
                                                mVisit!!.assignedProvider.fullName)
                                    } else if (response.isSuggestedTransfer) {
                                        setTransferVisit(mVisit)
                                    }
                                }
                            }
                        }

                        // Empty override, so custom server errors cause no view change here and
                        // the base handling is not run.
                        override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}
                    })
            addDisposable(disposableObserver)
        } else if (mTransferVisit != null) {
            mvpView.setTransferVisit(mTransferVisit!!)
        } else {
            handleResult()
        }
    }

    internal fun cancelVisit() {
        if (mvpView == null) {
            return
        }

        val disposableObserver = mVirtualVisitModel?.cancelVisit(mVisit!!)
                ?.subscribeWith(object : BaseNetworkSubscriber3<SDKResponse<Void, SDKError>>(mvpView.appContextFromView) {
                    override fun onError(e: Throwable) {
                        if (mvpView != null) {
                            mvpView.setFailed()
                        }
                    }

                    override fun onNext(response: SDKResponse<Void, SDKError>) {
                        super.onNext(response)

                        if (mvpView != null) {
                            // Marks cancellation only on a successful response; an error calls
                            // setFailed and leaves mCanceled false.
                            mCanceled = true
                            mvpView.setConsumerCancel()
                        }
                    }
                })
        addDisposable(disposableObserver)
    }

    /**
     * The code is kept, so handleResult can run again later from startVisit if the view was
     * detached now.
     */
    fun setResult(resultCode: Int) {
        mResultCode = resultCode
        handleResult()
    }

    /* Maps the result code returned by the visit screen to the matching view state. */
    private fun handleResult() {
        if (mvpView == null) {
            return
        }
        if (mResultCode != null) {
            // The model abandons the current visit for any non-null code, including unknown ones,
            // before the view is updated.
            mVirtualVisitModel?.abandonCurrentVisit()

            if (mResultCode == 1001) {
                mvpView.setReadyForSummary()
            } else if (mResultCode == 1000) {
                mvpView.setProviderGone()
            } else if (mResultCode == 1003) {
                mvpView.setConsumerCancel()
            } else if (mResultCode == 1002) {
                mvpView.setTimedOut()
            } else if (mResultCode == 1004) {
                mvpView.setFailed()
            } else if (mResultCode == 1005) {
                mvpView.setDeclined()
            } else if (mResultCode == 1006) {
                mvpView.setPermissionsNotGranted()
            } else if (mResultCode == 1007) {
                mvpView.setFailedToEnd()
            } else if (mResultCode == 1008) {
                mvpView.setNetworkFailure()
            } else {
                mvpView.setFailed()
            }
        }
    }

    internal fun setAcceptDeclineAndTransfer() {
        if (mvpView == null) {
            return
        }
        // The count is hidden even when there is no stored offer and no request is sent.
        mvpView.hideWaitingRoomCount()
        if (mTransferVisit != null) {
            val disposableObserver = mVirtualVisitModel?.acceptDeclineAndTransfer(mTransferVisit!!)
                    ?.subscribeWith(object : BaseNetworkSubscriber3<SDKVisitTransferResponse<VisitContext, SDKError>>(mvpView.appContextFromView) {
                        override fun onNext(response: SDKVisitTransferResponse<VisitContext, SDKError>) {
                            super.onNext(response)

                            if (mvpView != null) {
                                // A redirect becomes a new offer, an unavailable provider shows a
                                // failure, and a new visit is stored and started; a response
                                // matching none of these changes nothing.
                                if (response.visitRedirect != null) {
                                    setTransferVisit(response.visitRedirect)
                                } else if (response.isProviderUnavailable) {
                                    // The provider name shown comes from the original visit, not
                                    // from the transfer visit.
                                    mvpView.displayTransferFailed(mVisit!!.assignedProvider.fullName)
                                } else if (response.newVisit != null) {
                                    mNewVisit = response.newVisit
                                    mvpView.startNewVisit(mNewVisit!!)
                                }
                            }
                        }
                    })
            addDisposable(disposableObserver)
        }
    }

    internal fun setAcceptSuggestedTransfer() {
        if (mvpView == null) {
            return
        }
        mvpView.hideWaitingRoomCount()

        // Unlike the decline-and-transfer path, this request is made for the original visit rather
        // than a stored offer.
        val disposableObserver = mVirtualVisitModel?.acceptSuggestedTransfer(mVisit!!)
                ?.subscribeWith(object : BaseNetworkSubscriber3<SDKVisitTransferResponse<VisitContext, SDKError>>(mvpView.appContextFromView) {
                    override fun onNext(response: SDKVisitTransferResponse<VisitContext, SDKError>) {
                        super.onNext(response)

                        if (mvpView != null) {
                            if (response.visitRedirect != null) {
                                setTransferVisit(response.visitRedirect)
                            } else if (response.isProviderUnavailable) {
                                mvpView.displayTransferFailed(mVisit!!.assignedProvider.fullName)
                            } else if (response.newVisit != null) {
                                mNewVisit = response.newVisit
                                mvpView.startNewVisit(mNewVisit!!)
                            }
                        }
                    }
                })
        addDisposable(disposableObserver)
    }

    internal fun setDeclineSuggestedTransfer() {
        // Only the stored offer is cleared, before the request. mVisitTransfer is kept, so the
        // same transfer offered again will not be passed to the view.
        mTransferVisit = null
        // The subscriber adds no handlers, so the response causes no view change here.
        val disposableObserver = mVirtualVisitModel?.declineTransfer(mVisit!!)
                ?.subscribeWith(object : BaseNetworkSubscriber3<SDKResponse<Void, SDKError>>(mvpView.appContextFromView) {

                })
        addDisposable(disposableObserver)
    }

    private fun setWaitingRoomCount(patientsAheadOfYou: Int?, provider: String?) {
        if (mvpView == null) {
            return
        }
        // Both values must be non-null for the view to get the count.
        if (patientsAheadOfYou != null && provider != null) {
            mvpView.setWaitingRoomCount(patientsAheadOfYou, provider)
        }
    }

    /* The view is only told about a transfer that differs from the last one shown. */
    internal fun setTransferVisit(transferVisit: Visit?) {
        if (mvpView == null) {
            return
        }
        // The offer is stored even when the view is not told again, so startVisit can replay it.
        mTransferVisit = transferVisit
        // declineAndTransfer takes precedence; suggestedTransfer is used only when it is null.
        val transfer: VisitTransfer? = if (transferVisit!!.declineAndTransfer != null)
            transferVisit.declineAndTransfer
        else
            transferVisit.suggestedTransfer

        // The comparison uses equality, so an equal transfer arriving through a second path does
        // not show the offer twice.
        if (mVisitTransfer == null || mVisitTransfer != transfer) {
            mVisitTransfer = transfer
            mvpView.setTransferVisit(transferVisit)
        }
    }

    fun loadProviderImage(providerInfo: ProviderInfo, imageView: ImageView) {
        // The placeholder drawable is resolved from the view's application context.
        mVirtualVisitModel?.loadProviderImage(providerInfo,
                imageView, ContextCompat.getDrawable(mvpView.appContextFromView, R.drawable.doctor_placeholder), null)
    }

    internal fun getVideo() {
        if (mvpView == null) {
            return
        }
        VimeoExtractor.getInstance().fetchVideoWithIdentifier("238615096", null, object : OnVimeoExtractionListener {
            override fun onSuccess(video: VimeoVideo?) {
                var uri = ""
                // The 360p stream is preferred over 540p. If neither exists, uri stays empty and
                // the API fallback runs.
                if (video!!.streams?.containsKey("360p")!!) {
                    uri = video.streams?.get("360p")!!
                } else if (video.streams?.containsKey("540p")!!) {
                    uri = video.streams?.get("540p")!!
                }
                if (!TextUtils.isEmpty(uri)) {
                    if (mvpView != null) {
                        mvpView.showVideo(uri)
                    }
                } else {
                    getVideoFromVimeo()
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // A failed extraction also falls back to the Vimeo API request.
                throwable?.printStackTrace()
                getVideoFromVimeo()
            }
        })
    }

    private fun getVideoFromVimeo() {
        if (mvpView == null) {
            return
        }
        // A "vimeo.api.url" system property replaces the endpoint from resources, and the waiting
        // room path is appended to whichever base is used.
        val request = System.getProperty("vimeo.api.url", mvpView.appContextFromView.getString(R.string.vimeo_api_endpoint)) +
                mvpView.appContextFromView.getString(R.string.waiting_room_video_endpoint)

        mVimeoClient?.fetchNetworkContent(request, object : ModelCallback<Video>(Video::class.java) {
            override fun success(video: Video?) {
                if (mvpView == null) {
                    return
                }
                // A null or empty file list returns without any view change, unlike the no-match
                // case below.
                if (video!!.files == null || video.files!!.isEmpty()) {
                    return
                }

                var videoFile: VideoFile? = null
                // The first file in list order with MOBILE, SD or HD quality wins. For files [HD,
                // MOBILE], HD is picked.
                for (file in video.files!!) {
                    if (file.quality === VideoFile.VideoQuality.MOBILE
                            || file.quality === VideoFile.VideoQuality.SD
                            || file.quality === VideoFile.VideoQuality.HD) {
                        videoFile = file
                        break
                    }
                }

                // A missing match or a null link closes the video and shows the slider instead.
                val videoUrl = videoFile?.link ?: return mvpView.closeVideoAndShowSlider()
                mvpView.showVideo(videoUrl)
            }

            // A failed API request closes the video and shows the slider, as a video without a
            // mobile, SD or HD file does.
            override fun failure(error: VimeoError) {
                if (mvpView != null) {
                    mvpView.closeVideoAndShowSlider()
                }
            }
        })
    }
}
