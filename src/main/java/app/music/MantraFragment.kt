/*
 * Shows the selected category's text in a MarqueeTextView and keeps its scrolling in step with the
 * parent PlayerTabsFragment's player. That fragment must be the parent, because setup and
 * refreshPlaybackState both cast to it. onViewCreated sets the text and the first scroll state
 * once. After that, the parent calls refreshPlaybackState when the tab is selected or playback is
 * toggled.
 */
package app.music

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.md.ganeshmahimaapp.R
import com.md.shivmahimaapp.Utility.MarqueeTextView
import common.BaseTabFragment
import common.SelectionData

class MantraFragment : BaseTabFragment() {
    private var activity: Activity? = null
    var lyricView: MarqueeTextView? = null
        private set

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        activity = getActivity()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_mantra, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupClickListeners()
        setupAnimations()
    }

    override fun initViews(view: View) {
        this.lyricView = view.findViewById(R.id.lrcView)
        this.lyricView!!.clearComposingText()
    }

    override fun setupAnimations() {
        this.lyricView!!.setText(
            SelectionData.getSelectionData(
                activity
            ).getTabText(activity)
        )
        if ((this.parentFragment as PlayerTabsFragment?)!!.isMediaPlaying()) {
            lyricView!!.startScroll()
        } else {
            lyricView!!.stopScroll()
        }
    }

    override fun setupClickListeners() {
    }

    /**
     * The argument is never read; the play state comes from the parent instead. Scrolling is
     * started or stopped only when it differs from that state, so a running scroll is not
     * restarted.
     */
    override fun refreshPlaybackState(state: Any) {
        if ((this.parentFragment as PlayerTabsFragment?)!!.isMediaPlaying()) {
            if (!this.lyricView!!.isScrolling()) {
                this.lyricView!!.startScroll()
            }
            return
        }
        if (this.lyricView!!.isScrolling()) {
            this.lyricView!!.stopScroll()
        }
    }
}
