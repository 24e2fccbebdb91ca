/*
 * Hosts the player screen: one MediaPlayer for the selected category's raw audio, a seek bar with
 * position labels, and a two-page pager holding a MusicFragment and a MantraFragment.
 * setupAnimations creates the player and two 100 ms main-thread runnables, which scheduleUpdates
 * starts after play and after a seek; the seek bar removes them while it is dragged. Play toggling
 * sets the shared playbackRequested flag, which decides whether pressing minimize asks for
 * notification permission and posts a notification that returns to MainPage. The launcher is
 * registered in onViewCreated, and onDestroy stops the runnables and players before releasing
 * mediaPlayer.
 */
package app.music

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.md.ganeshmahimaapp.R
import com.md.shivmahimaapp.MainPage
import common.AdManager
import common.BaseTabFragment
import common.NotificationHelper
import common.SelectionData
import common.TimeFormatter
import model.MediaCategory
import model.SongKind
import java.io.File

class PlayerTabsFragment : BaseTabFragment() {
    private var minimizeButton: AppCompatImageButton? = null
    private var playButton: AppCompatImageButton? = null
    private var currentPosView: AppCompatTextView? = null
    private var endPosView: AppCompatTextView? = null
    private var progressBar: SeekBar? = null
    /**
     * Created in setupAnimations; reading it before then throws, and onDestroy releases it.
     */
    lateinit var mediaPlayer: MediaPlayer
    private var progressUpdater: Runnable? = null
    private var timeUpdater: Runnable? = null
    private var selectionData: SelectionData? = null
    private var progressHandler: Handler? = null
    private var timeHandler: Handler? = null
    private var activity: Activity? = null
    private var notificationHelper: NotificationHelper? = null
    private var mediaCategory: MediaCategory? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var tabPager: ViewPager? = null
    /**
     * Filled in initViews: index 0 is the MusicFragment and index 1 the MantraFragment, which
     * refreshMantraTab, stopAllPlayers and the adapter rely on.
     */
    private val tabFragments = ArrayList<BaseTabFragment>()
    /**
     * Page titles by position; onCreateView replaces the second with the selected category's
     * header name.
     */
    private val tabHeaderNames = arrayOf(SongKind.MUSIC.name, SongKind.STUTI.name)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View? {
        // The selection decides which raw track setupAnimations loads.
        mediaCategory = SelectionData.getSelectionData(activity)
        tabHeaderNames[1] = SelectionData.getSelectionData(activity).getHeaderName(
            activity
        )
        return inflater.inflate(R.layout.maintabpage, null)
    }

    override fun onDestroy() {
        stopAllPlayers()
        super.onDestroy()
        // Released after stopAllPlayers has removed the runnables, so no posted update reads a
        // released player.
        mediaPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity result launchers must be registered before the fragment is started; the
        // callback routes the permission answer to onPermissionResult.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> onPermissionResult(isGranted) }
        initViews(view)
        setupClickListeners()
        setupAnimations()
    }

    override fun initViews(view: View) {
        notificationHelper = NotificationHelper(activity)
        tabFragments.add(MusicFragment())
        tabFragments.add(MantraFragment())
        val tabLayout = view.findViewById<View>(R.id.tabs) as TabLayout
        tabPager = view.findViewById<ViewPager>(R.id.viewpager)
        // With two pages, a limit of 2 keeps both tab fragments alive, so the MantraFragment keeps
        // its view while the music page is shown.
        tabPager!!.offscreenPageLimit = 2
        // The adapter hands out the instances just added to tabFragments rather than creating new
        // ones.
        tabPager!!.adapter = TabPagerAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(this.tabPager)
        currentPosView = view.findViewById<AppCompatTextView>(R.id.currentPos)
        endPosView = view.findViewById<AppCompatTextView>(R.id.endPos)
        selectionData = SelectionData()
        playButton = view.findViewById<AppCompatImageButton>(R.id.btn_play)
        minimizeButton = view.findViewById<AppCompatImageButton>(R.id.btn_minimize)
        progressBar = view.findViewById<SeekBar>(R.id.songProgressBar)
        val adView = view.findViewById<View>(R.id.adView) as AdView
        // The banner is shown and loaded only when AdManager allows it; otherwise the view takes
        // no space.
        if (AdManager.getInstance().shouldShowBanner(activity, false)) {
            adView.visibility = View.VISIBLE
            adView.loadAd(
                AdRequest.Builder().build()
            )
        } else {
            adView.visibility = View.GONE
        }

        tabPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only selecting the second page has an effect: it syncs the text scroll with
                // playback.
                refreshMantraTab(position)
            }
        })
    }

    override fun setupAnimations() {
        // Each category maps to a raw resource through an android.resource URI built from the
        // package name and the resource id.
        val path: String?
        when (mediaCategory) {
            MediaCategory.STUTI -> path =
                "android.resource://" + requireActivity().packageName + File.separator + R.raw.stuti

            MediaCategory.CHALISA -> path =
                "android.resource://" + requireActivity().packageName + File.separator + R.raw.shiv_chalisa

            MediaCategory.MANTRA -> path =
                "android.resource://" + requireActivity().packageName + File.separator + R.raw.shiv_mantra

            MediaCategory.AARTI -> path =
                "android.resource://" + requireActivity().packageName + File.separator + R.raw.aarti

            else -> path = null
        }
        val uri = Uri.parse(path)

        // The player is created ready to play, but playback starts only from onPlayClicked.
        mediaPlayer = MediaPlayer.create(activity, uri)
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(activity, uri)
            // The duration metadata is in milliseconds. For example, 3725000 ms gives 3725 s, so
            // hours is 1, the remainder is 125 s, minutes is 2, and seconds is 3725 - (3600 + 120)
            // = 5, each formatted with time_format.
            val seconds = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong() / 1000
            val hours = seconds / 3600
            val secondsInHour = seconds - (hours * 3600)
            val minutes = secondsInHour / 60
            endPosView!!.text = String.format(
                "%s:%s:%s",
                String.format(getString(R.string.time_format), hours),
                String.format(getString(R.string.time_format), minutes),
                String.format(getString(R.string.time_format), seconds - (hours * 3600 + minutes * 60))
            )
            currentPosView!!.setText(R.string.start_timer)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Released in finally, so the retriever is freed on both paths.
            mediaMetadataRetriever.release()
        }
        this.progressHandler = Handler(Looper.getMainLooper())
        // Reposts itself every 100 ms without checking whether playback is running. SelectionData
        // turns position and duration into the bar's value, whose max onPlayClicked sets to 100.
        progressUpdater = object : Runnable {
            override fun run() {
                try {
                    progressBar!!.progress = selectionData!!.getProgress(
                        mediaPlayer.currentPosition.toLong(), mediaPlayer.duration
                            .toLong()
                    )
                    progressHandler!!.postDelayed(this, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        timeHandler = Handler(Looper.getMainLooper())
        // Unlike progressUpdater, this chain ends on its own once the player is not playing, and
        // the next scheduleUpdates restarts it.
        timeUpdater = object : Runnable {
            override fun run() {
                if (mediaPlayer.isPlaying) {
                    currentPosView!!.text = TimeFormatter.format(
                        mediaPlayer.currentPosition
                    )
                    // Pauses if the reported position runs past the duration.
                    if (mediaPlayer.currentPosition > mediaPlayer.duration) {
                        mediaPlayer.pause()
                    }
                    timeHandler!!.postDelayed(this, 100)
                }
            }
        }
    }

    override fun setupClickListeners() {
        minimizeButton!!.setOnClickListener({ v: View? -> onHomeClicked(v) })
        playButton!!.setOnClickListener({ v: View? -> onPlayClicked(v) })
        progressBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stops both chains while the thumb is dragged, so the updater does not move the
                // thumb under the finger.
                progressHandler!!.removeCallbacks(progressUpdater!!)
                timeHandler!!.removeCallbacks(timeUpdater!!)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Removed again before rescheduling, so scheduleUpdates starts one chain of each.
                progressHandler!!.removeCallbacks(progressUpdater!!)
                timeHandler!!.removeCallbacks(timeUpdater!!)
                // SelectionData turns the bar value back into a position within the track's
                // duration.
                mediaPlayer.seekTo(
                    selectionData!!.getSeekPosition(
                        seekBar.progress,
                        mediaPlayer.duration
                    )
                )
                scheduleUpdates()
            }
        })
    }

    private fun requestNotificationPermission() {
        // Below API 33 there is no runtime notification permission, so the notification is posted
        // at once. On newer versions it is posted directly only if already granted; otherwise the
        // answer arrives in onPermissionResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showPlayingNotification()
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * This assumes the three MusicFragment players are non-null; the !! calls throw otherwise. A
     * page restored after recreation shows its restored tabs, so its own MantraFragment may have
     * no view.
     */
    private fun stopAllPlayers() {
        // Removes the pending updates first, so neither runnable runs against the stopped player.
        progressHandler!!.removeCallbacks(progressUpdater!!)
        timeHandler!!.removeCallbacks(timeUpdater!!)
        // The three extra players are held in MusicFragment's companion, shared rather than owned
        // by this fragment.
        val musicPlayers: MusicFragment.Companion = MusicFragment.Companion
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop()
        }
        if (musicPlayers.sankhPlayer!!.isPlaying()) {
            musicPlayers.sankhPlayer!!.stop()
        }
        if (musicPlayers.bellPlayer!!.isPlaying()) {
            musicPlayers.bellPlayer!!.stop()
        }
        if (musicPlayers.secondBellPlayer!!.isPlaying()) {
            musicPlayers.secondBellPlayer!!.stop()
        }
        (tabFragments[1] as MantraFragment).lyricView?.reset()
    }

    private fun showPlayingNotification() {
        val builder =
            notificationHelper!!.createNotification(
                getString(R.string.app_name),
                getString(R.string.app_name) + " is playing."
            )
        val intent = Intent(activity, MainPage::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists from API 23, so it is added only there. With request code 0 and
        // FLAG_UPDATE_CURRENT, a repeat call reuses the same PendingIntent and updates its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                activity,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(pendingIntent)
        // The same intent doubles as the full-screen intent, with high priority set to true.
        builder.setFullScreenIntent(pendingIntent, true)
        // Posted with id 0, so every call uses the same notification id.
        notificationHelper!!.notify(0, builder)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            showPlayingNotification()
        } else {
            // A denial only shows a Snackbar on the activity's content root; nothing retries the
            // request.
            Snackbar.make(
                requireActivity().findViewById<View>(
                    android.R.id.content
                )
                    !!.rootView, "Please grant Notification permission from App Settings", Snackbar.LENGTH_LONG
            )
                .show()
        }
    }

    private fun onHomeClicked(view: View?) {
        // Opens the home screen instead of finishing, so this fragment and its player stay alive
        // in the background.
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.HOME")
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // The notification is offered only while the last play toggle was a start.
        if (playbackRequested) {
            requestNotificationPermission()
        }
    }

    private fun onPlayClicked(view: View?) {
        // Pausing leaves the runnables posted: progressUpdater keeps running, while timeUpdater
        // stops at its next tick.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause()
            playButton!!.setBackgroundResource(R.drawable.play)
            playbackRequested = false
        } else {
            playbackRequested = true
            mediaPlayer.start()
            // Looping is set on each start, so the track repeats until paused or stopped.
            mediaPlayer.setLooping(true)
            playButton!!.setBackgroundResource(R.drawable.pause)
            // The bar is reset to 0 of 100 on every start, and the updater then moves it to the
            // current position within 100 ms.
            progressBar!!.setProgress(0)
            progressBar!!.setMax(100)
            this.scheduleUpdates()
        }
        // Called on both branches, so the text scroll starts or stops with playback.
        this.refreshMantraTab(1)
    }

    /**
     * Posts one run of each runnable after 100 ms, and each run reschedules itself. Callers that
     * may already have a chain pending remove it first, as the seek bar listener does.
     */
    fun scheduleUpdates() {
        progressHandler!!.postDelayed(progressUpdater!!, 100)
        timeHandler!!.postDelayed(timeUpdater!!, 100)
    }

    /**
     * Read by MantraFragment to decide whether its text should scroll.
     */
    fun isMediaPlaying(): Boolean {
        return this.mediaPlayer.isPlaying
    }

    /**
     * Positions other than 1 do nothing; the MantraFragment does not read the argument passed to
     * it.
     */
    fun refreshMantraTab(position: Int) {
        if (position == 1) {
            val mantraFragment = tabFragments[1] as MantraFragment
            mantraFragment.refreshPlaybackState(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the fragment of the page currently shown, picked by the pager's
        // current item.
        tabFragments[tabPager!!.getCurrentItem()].onActivityResult(requestCode, resultCode, data)
    }

    private inner class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instances, so the pager shows the same objects that
            // refreshMantraTab and stopAllPlayers address.
            return tabFragments[position]
        }

        override fun getCount(): Int {
            // Fixed at two, matching tabFragments and tabHeaderNames.
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabHeaderNames[position]
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances and outlives a single fragment;
         * set on play and cleared on pause.
         */
        private var playbackRequested = false
    }
}
