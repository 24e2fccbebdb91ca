/*
 * Runs a tab screen with a lamp whose flame can be lit, a shower of flowers, two bells and a
 * sankh, each worked by a tap. onViewCreated binds the views and click handlers, then waits for
 * the first layout pass before setupAnimations places the lamp and flame. setupAnimations creates
 * the three static MediaPlayers, slides the four action buttons in after two seconds and starts a
 * loop that steps the flame frames. onClick sends each tap to a toggle or a bell sound, and
 * onDestroyView releases the sound pool and stops the frame loop. The static players are shared by
 * every instance and can be read through Companion.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.core.view.OneShotPreDrawListener;
import common.BaseTabFragment;
import common.FlickerAnimation;
import common.SoundPoolPlayer;
import com.md.ganeshmahimaapp.R;
import java.util.Objects;

/**
 * Audio & flame fragment.
 */
public final class MusicFragment extends BaseTabFragment implements View.OnClickListener {

    /**
     * The only Companion instance; its getters read the static players, which each setupAnimations
     * call replaces and releases, so a player fetched earlier may already be released.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds 51 flower buttons at indexes 0 to 50; bindFlowerButtons puts fl1 to fl50 at 0 to 49
     * and fl0 at 50.
     */
    private final Button[] flowerButtons = new Button[51];
    /**
     * Slot i holds the last fall animation built for flowerButtons[i]; a null slot means that
     * button was never animated, so its animation is not cleared.
     */
    private final Animation[] flowerAnimations = new Animation[51];

    /**
     * Six flower backgrounds, picked by flowerIndex; all 51 buttons show the same one in a given
     * shower.
     */
    private final int[] flowerFrames = new int[]{
            R.drawable.flower1, R.drawable.flower2, R.drawable.flower3,
            R.drawable.flower4, R.drawable.flower5, R.drawable.flower6
    };

    /**
     * Six flame frames, stepped by frameIndex in the frame loop and drawn on three views at once.
     */
    private final int[] flameFrames = new int[]{
            R.drawable.f1, R.drawable.f2, R.drawable.f3,
            R.drawable.f4, R.drawable.f5, R.drawable.f6
    };

    /**
     * Created in initViews and released in onDestroyView, so it lives exactly as long as one view.
     */
    private SoundPoolPlayer soundPool;
    /**
     * The single loaded bell sample that both bell buttons play.
     */
    private int bellSoundId;
    private Button bellButton;

    /**
     * Each of these three flags is flipped by its own toggle and picks that toggle's branch on the
     * next tap.
     */
    private boolean flowersOn;
    private boolean sankhPlaying;
    private boolean flameOn;
    /**
     * Stays in the range 0 to 5 because the frame loop wraps it before the next frame is read.
     */
    private int frameIndex;
    /**
     * Advances once each time flowers are turned on and wraps from 5 back to 0.
     */
    private int flowerIndex;
    /**
     * These sizes in pixels are set in setupAnimations and stay 0 until the first layout pass, and
     * toggleFlowers subtracts them from the container size.
     */
    private float flowerIconHeight;
    private float lampIconHeight;
    private float flowerIconWidth;

    private ImageView flameImage;
    private ImageView flameDefaultImage;
    private RelativeLayout imageContainer;
    private RelativeLayout.LayoutParams lampLayoutParams;
    private RelativeLayout.LayoutParams flameLayoutParams;

    private RelativeLayout lampFlameContainer;
    private Button lampTouchButton;
    private Button flameTouchButton;
    private Button flameButton;
    private Button lampButton;
    private Button sankhButton;
    private Button flowerButton;

    private Animation flowerAnimation;
    private Animation sankhAnimation;
    private Animation bellIcon1Animation;
    private Animation bellIconAnimation;

    private Button bellIcon1Button;

    private TranslateAnimation leftSlideAnimation;
    private TranslateAnimation rightSlideAnimation;

    /**
     * Null until setupAnimations runs; onDestroyView checks for that before removing callbacks.
     */
    @Nullable
    private Handler frameHandler;

    @Nullable
    private Handler delayHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_music, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, as setupClickListeners calls requireNonNull on the buttons it
        // binds.
        initViews(view);
        setupClickListeners();
        // The lamp and flame are placed from the containers' sizes, so this waits for the first
        // layout pass.
        OneShotPreDrawListener.add(view, this::setupAnimations);
    }

    @Override
    public void initViews(View view) {
        flameImage = view.findViewById(R.id.imgFlame);
        ImageView background = view.findViewById(R.id.imgPic);
        background.setImageResource(R.drawable.bg);

        flameDefaultImage = view.findViewById(R.id.imgFlamDefault);
        imageContainer = view.findViewById(R.id.rlImageContainer);

        lampFlameContainer = view.findViewById(R.id.rlLampFlame);
        flowerButton = view.findViewById(R.id.btnFlower);
        lampTouchButton = view.findViewById(R.id.btnforLamp);
        flameButton = view.findViewById(R.id.btnFlame);
        flameTouchButton = view.findViewById(R.id.btnforFlame);

        lampButton = view.findViewById(R.id.btnLamp);
        sankhButton = view.findViewById(R.id.btnSankh);
        bellIcon1Button = view.findViewById(R.id.btnBellIcon1);
        bellButton = view.findViewById(R.id.btnBellIcon);

        // Loaded as its own instance, apart from sankhAnimation with the same resource, so the
        // flower and sankh buttons animate independently.
        flowerAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shankh_flower_animation);

        if (lampTouchButton != null) {
            // Sets the first lamp background before any tap; toggleFlame later switches between
            // divado_click and divado_normal.
            lampTouchButton.setBackgroundResource(R.drawable.divado_click);
        }

        soundPool = new SoundPoolPlayer(requireContext());
        // The returned id is kept and passed to soundPool.play by both bell branches of onClick.
        bellSoundId = soundPool.load(R.raw.bell);

        bindFlowerButtons(view);
    }

    /**
     * Every slot must resolve to a view, since toggleFlowers calls methods on each of the 51
     * entries without a null check.
     */
    private void bindFlowerButtons(View root) {
        flowerButtons[0] = root.findViewById(R.id.fl1);
        flowerButtons[1] = root.findViewById(R.id.fl2);
        flowerButtons[2] = root.findViewById(R.id.fl3);
        flowerButtons[3] = root.findViewById(R.id.fl4);
        flowerButtons[4] = root.findViewById(R.id.fl5);
        flowerButtons[5] = root.findViewById(R.id.fl6);
        flowerButtons[6] = root.findViewById(R.id.fl7);
        flowerButtons[7] = root.findViewById(R.id.fl8);
        flowerButtons[8] = root.findViewById(R.id.fl9);
        flowerButtons[9] = root.findViewById(R.id.fl10);
        flowerButtons[10] = root.findViewById(R.id.fl11);
        flowerButtons[11] = root.findViewById(R.id.fl12);
        flowerButtons[12] = root.findViewById(R.id.fl13);
        flowerButtons[13] = root.findViewById(R.id.fl14);
        flowerButtons[14] = root.findViewById(R.id.fl15);
        flowerButtons[15] = root.findViewById(R.id.fl16);
        flowerButtons[16] = root.findViewById(R.id.fl17);
        flowerButtons[17] = root.findViewById(R.id.fl18);
        flowerButtons[18] = root.findViewById(R.id.fl19);
        flowerButtons[19] = root.findViewById(R.id.fl20);
        flowerButtons[20] = root.findViewById(R.id.fl21);
        flowerButtons[21] = root.findViewById(R.id.fl22);
        flowerButtons[22] = root.findViewById(R.id.fl23);
        flowerButtons[23] = root.findViewById(R.id.fl24);
        flowerButtons[24] = root.findViewById(R.id.fl25);
        flowerButtons[25] = root.findViewById(R.id.fl26);
        flowerButtons[26] = root.findViewById(R.id.fl27);
        flowerButtons[27] = root.findViewById(R.id.fl28);
        flowerButtons[28] = root.findViewById(R.id.fl29);
        flowerButtons[29] = root.findViewById(R.id.fl30);
        flowerButtons[30] = root.findViewById(R.id.fl31);
        flowerButtons[31] = root.findViewById(R.id.fl32);
        flowerButtons[32] = root.findViewById(R.id.fl33);
        flowerButtons[33] = root.findViewById(R.id.fl34);
        flowerButtons[34] = root.findViewById(R.id.fl35);
        flowerButtons[35] = root.findViewById(R.id.fl36);
        flowerButtons[36] = root.findViewById(R.id.fl37);
        flowerButtons[37] = root.findViewById(R.id.fl38);
        flowerButtons[38] = root.findViewById(R.id.fl39);
        flowerButtons[39] = root.findViewById(R.id.fl40);
        flowerButtons[40] = root.findViewById(R.id.fl41);
        flowerButtons[41] = root.findViewById(R.id.fl42);
        flowerButtons[42] = root.findViewById(R.id.fl43);
        flowerButtons[43] = root.findViewById(R.id.fl44);
        flowerButtons[44] = root.findViewById(R.id.fl45);
        flowerButtons[45] = root.findViewById(R.id.fl46);
        flowerButtons[46] = root.findViewById(R.id.fl47);
        flowerButtons[47] = root.findViewById(R.id.fl48);
        flowerButtons[48] = root.findViewById(R.id.fl49);
        flowerButtons[49] = root.findViewById(R.id.fl50);
        flowerButtons[50] = root.findViewById(R.id.fl0);
    }

    @Override
    public void setupAnimations() {
        // getDimension returns pixels as a float, and the int copies below drop the fraction.
        flowerIconHeight = getResources().getDimension(R.dimen.flower_icon_height);
        flowerIconWidth = getResources().getDimension(R.dimen.flower_icon_width);
        lampIconHeight = getResources().getDimension(R.dimen.lamp_icon_height);
        float lampIconWidth = getResources().getDimension(R.dimen.lamp_icon_width);
        int lampHeight = (int) lampIconHeight;
        int lampWidth = (int) lampIconWidth;

        float flameHeightFloat = getResources().getDimension(R.dimen.flame_height);
        float flameWidthFloat = getResources().getDimension(R.dimen.flame_width);
        int flameHeight = (int) flameHeightFloat;
        int flameWidth = (int) flameWidthFloat;

        // This centres the lamp horizontally. For a container 1080 px wide and a lamp 300 px wide,
        // the left margin is 390. Sizes are read after the first layout pass.
        int lampLeftMargin = (int) ((Objects.requireNonNull(lampFlameContainer).getWidth() - lampIconWidth) / 2f);
        lampLayoutParams = new RelativeLayout.LayoutParams(lampWidth, lampHeight);
        // The top margin sets the lamp's bottom on the container's bottom: a height of 1600 and a
        // lamp 300 high give a top of 1300.
        Objects.requireNonNull(lampLayoutParams).setMargins(lampLeftMargin, (int) (Objects.requireNonNull(imageContainer).getHeight() - lampIconHeight), 0, 0);
        Objects.requireNonNull(lampButton).setLayoutParams(lampLayoutParams);

        // Centres the flame over the lamp using lamp_width, not lamp_icon_width. The cast runs
        // before the halving, so 301 and 100 give 201 / 2 = 100 in integer division.
        int flameLeftMargin =
                (int) (getResources().getDimension(R.dimen.lamp_width) - getResources().getDimension(R.dimen.flame_width)) / 2;

        flameLayoutParams = new RelativeLayout.LayoutParams(flameWidth, flameHeight);
        // The flame's top sits one flame height above the lamp's top, so with 1600, 300 and a
        // flame 120 high the top is 1180 and the flame rests on the lamp.
        Objects.requireNonNull(flameLayoutParams)
                .setMargins(lampLeftMargin + flameLeftMargin,
                        (int) (Objects.requireNonNull(imageContainer).getHeight() - lampIconHeight - flameHeightFloat),
                        0, 0);
        Objects.requireNonNull(flameButton).setLayoutParams(flameLayoutParams);

        sankhAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shankh_flower_animation);
        // The players are static, so each new view replaces the players shared by every instance
        // and by Companion, and releases the ones it replaces.
        if (sankhPlayer != null) {
            sankhPlayer.release();
            bellPlayer.release();
            secondBellPlayer.release();
        }
        sankhPlayer = MediaPlayer.create(requireContext(), R.raw.sankha);
        bellIcon1Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bellanimation);
        bellPlayer = MediaPlayer.create(requireContext(), R.raw.bell);
        bellIconAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bellanimation);
        secondBellPlayer = MediaPlayer.create(requireContext(), R.raw.bell);

        playCount = 0;
        // The slide-in fires after 2000 ms, and the frame loop starts after 250 ms, so the flame
        // steps before the buttons appear.
        scheduleSlideIn();
        startFrameLoop();
    }

    private void scheduleSlideIn() {
        // Bound to the main looper, so the delayed runnable can touch views.
        delayHandler = new Handler(Looper.getMainLooper());
        Runnable delayRunnable = () -> slideInButtons(this);
        Objects.requireNonNull(delayHandler).postDelayed(delayRunnable, 2000L);
    }

    /**
     * Static, so the fragment is passed in explicitly. The four action buttons each slide 50 px
     * into place over 500 ms from alternating sides and are made visible in the same pass.
     */
    private static void slideInButtons(MusicFragment fragment) {
        // Moves from 50 px left of the button's layout position to zero offset; 50f below starts
        // from the right instead.
        fragment.leftSlideAnimation = new TranslateAnimation(-50f, 0f, 0f, 0f);
        Objects.requireNonNull(fragment.leftSlideAnimation).setDuration(500L);
        fragment.leftSlideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        Objects.requireNonNull(fragment.bellButton).startAnimation(fragment.leftSlideAnimation);
        fragment.leftSlideAnimation.setFillEnabled(true);
        fragment.leftSlideAnimation.setFillAfter(true);

        fragment.rightSlideAnimation = new TranslateAnimation(50f, 0f, 0f, 0f);
        Objects.requireNonNull(fragment.rightSlideAnimation).setDuration(500L);
        fragment.rightSlideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        Objects.requireNonNull(fragment.bellIcon1Button).startAnimation(fragment.rightSlideAnimation);
        fragment.rightSlideAnimation.setFillEnabled(true);
        fragment.rightSlideAnimation.setFillAfter(true);

        // The sankh and flower slides are kept only in locals, unlike the two bell slides, which
        // are stored in fields.
        TranslateAnimation leftSlide = new TranslateAnimation(-50f, 0f, 0f, 0f);
        leftSlide.setDuration(500L);
        leftSlide.setInterpolator(new AccelerateDecelerateInterpolator());
        Objects.requireNonNull(fragment.sankhButton).startAnimation(leftSlide);
        leftSlide.setFillEnabled(true);
        leftSlide.setFillAfter(true);

        TranslateAnimation rightSlide = new TranslateAnimation(50f, 0f, 0f, 0f);
        rightSlide.setDuration(500L);
        rightSlide.setInterpolator(new AccelerateDecelerateInterpolator());
        Objects.requireNonNull(fragment.flowerButton).startAnimation(rightSlide);
        rightSlide.setFillEnabled(true);
        rightSlide.setFillAfter(true);

        Objects.requireNonNull(fragment.bellButton).setVisibility(View.VISIBLE);
        Objects.requireNonNull(fragment.bellIcon1Button).setVisibility(View.VISIBLE);
        Objects.requireNonNull(fragment.flowerButton).setVisibility(View.VISIBLE);
        Objects.requireNonNull(fragment.sankhButton).setVisibility(View.VISIBLE);
    }

    @Override
    public void setupClickListeners() {
        // Only these five buttons get this listener, so onClick handles just their ids;
        // flameTouchButton, flameButton and lampButton get no handler here.
        Objects.requireNonNull(lampTouchButton).setOnClickListener(this);
        Objects.requireNonNull(flowerButton).setOnClickListener(this);
        Objects.requireNonNull(bellButton).setOnClickListener(this);
        Objects.requireNonNull(bellIcon1Button).setOnClickListener(this);
        Objects.requireNonNull(sankhButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Switching on view ids needs them to be compile-time constants, which holds for resource
        // ids in an application module.
        switch (view.getId()) {
            case R.id.btnforLamp:
                toggleFlame();
                break;
            case R.id.btnFlower:
                toggleFlowers();
                break;
            case R.id.btnBellIcon1:
                // Both bell branches play the same pooled sample and not the bell MediaPlayers;
                // each button has its own animation, so both can swing at once.
                Objects.requireNonNull(bellIcon1Button).startAnimation(bellIcon1Animation);
                Objects.requireNonNull(soundPool).play(bellSoundId);
                break;
            case R.id.btnBellIcon:
                Objects.requireNonNull(bellButton).startAnimation(bellIconAnimation);
                Objects.requireNonNull(soundPool).play(bellSoundId);
                break;
            case R.id.btnSankh:
                // The flag, not the player's state, picks the branch; pause keeps the playback
                // position, so the next tap resumes where it stopped.
                if (!sankhPlaying) {
                    Objects.requireNonNull(sankhButton).startAnimation(sankhAnimation);
                    Objects.requireNonNull(sankhPlayer).start();
                    sankhPlaying = true;
                } else {
                    sankhPlaying = false;
                    Objects.requireNonNull(sankhButton).clearAnimation();
                    Objects.requireNonNull(sankhPlayer).pause();
                }
                break;
            default:
                break;
        }
    }

    private void toggleFlame() {
        // Off to on: the flame touch overlay is hidden and both flame images flicker; the else
        // branch reverses each step.
        if (!flameOn) {
            Objects.requireNonNull(lampTouchButton).setBackgroundResource(R.drawable.divado_click);
            Objects.requireNonNull(flameTouchButton).setVisibility(View.GONE);

            // One animation instance is set on both images so they flicker in step. It repeats
            // without end and restarts each cycle until the off branch clears it.
            Animation flickerAnimation = new FlickerAnimation(flameDefaultImage, 150f);
            flickerAnimation.setAnimationListener(new NoOpAnimationListener());
            flickerAnimation.setDuration(6000L);
            flickerAnimation.setStartOffset(-10L);
            flickerAnimation.setFillAfter(true);
            flickerAnimation.setFillEnabled(true);
            flickerAnimation.setRepeatCount(Animation.INFINITE);
            flickerAnimation.setRepeatMode(Animation.RESTART);
            flickerAnimation.setInterpolator(new LinearInterpolator());

            // setAnimation starts it when the view next draws, which follows the visibility change
            // below.
            Objects.requireNonNull(flameImage).setAnimation(flickerAnimation);
            Objects.requireNonNull(flameDefaultImage).setAnimation(flickerAnimation);
            Objects.requireNonNull(flameImage).setVisibility(View.VISIBLE);
            Objects.requireNonNull(flameDefaultImage).setVisibility(View.VISIBLE);

            flameOn = true;
        } else {
            Objects.requireNonNull(lampTouchButton).setBackgroundResource(R.drawable.divado_normal);
            Objects.requireNonNull(flameTouchButton).setVisibility(View.VISIBLE);

            Objects.requireNonNull(flameImage).clearAnimation();
            Objects.requireNonNull(flameDefaultImage).clearAnimation();
            Objects.requireNonNull(flameImage).setVisibility(View.GONE);
            Objects.requireNonNull(flameDefaultImage).setVisibility(View.GONE);

            flameOn = false;
        }
    }

    private void toggleFlowers() {
        if (!flowersOn) {
            flowersOn = true;

            for (int i = 0; i <= 50; i++) {
                // Every button shows the same frame. Say the first on-tap uses flower1, the next
                // uses flower2, and after flower6 it goes back to flower1.
                flowerButtons[i].setBackgroundResource(flowerFrames[flowerIndex]);
            }
            flowerIndex = (flowerIndex == 5) ? 0 : flowerIndex + 1;

            // Clears the last shower's filled end positions so the new fall starts from each
            // button's layout position.
            for (int i = 0; i <= 50; i++) {
                if (flowerAnimations[i] != null) {
                    Objects.requireNonNull(flowerButtons[i]).clearAnimation();
                }
            }

            Objects.requireNonNull(flowerButton).startAnimation(flowerAnimation);

            assert imageContainer != null;
            // Room to fall: with a container 1080 by 1600, flowers 80 wide and 60 high and a lamp
            // 300 high, mWidth is 1000 and mHeight is 1240.
            int mWidth = (int) (imageContainer.getWidth() - flowerIconWidth);
            assert imageContainer != null;
            int mHeight = (int) (imageContainer.getHeight() - flowerIconHeight - lampIconHeight);

            // Each flower falls to a point on a parabola spanning the container width.
            for (int i = 0; i < flowerButtons.length; i++) {
                // Indexes 0 to 15 and 35 to 50 animate here, and even indexes animate in the block
                // below. The odd indexes from 17 to 33 never fall, and even outer indexes are
                // built twice, the second build replacing the first with the same values.
                if (i < 16 || i > 34) {
                    // Spreads the indexes across the width in 50 steps: i = 0 gives 0, i = 25
                    // gives mWidth / 2 and i = 50 gives mWidth.
                    int x = (i * mWidth) / 50;
                    int x1 = x - (mWidth / 2);
                    // A downward parabola through the centre: y is 0 at x1 = 0 and -mHeight at
                    // either edge. With mWidth = 1000 and mHeight = 400, i = 0 gives x1 = -500 and
                    // y = -400, so the end offset y + mHeight is 0. For i = 25, x1 is 0 and the
                    // end offset is 400, so the centre flowers drop furthest. The product is taken
                    // in long, as it passes the int range on wide screens, and the division drops
                    // the remainder.
                    int y = (int) ((-mHeight * (long) x1 * x1 * 4) / ((long) mWidth * mWidth));
                    // The offsets are relative to the button's layout position; fromX equals toX,
                    // so the flower only falls straight down by y + mHeight.
                    flowerAnimations[i] =
                            new TranslateAnimation(
                                    Animation.ABSOLUTE,
                                    x,
                                    Animation.ABSOLUTE,
                                    x,
                                    Animation.ABSOLUTE,
                                    0f,
                                    Animation.ABSOLUTE,
                                    y + mHeight
                            );
                    Objects.requireNonNull(flowerAnimations[i]).setDuration(3500L);
                    Objects.requireNonNull(flowerButtons[i]).startAnimation(flowerAnimations[i]);
                    assert flowerAnimations[i] != null;
                    // Keeps each flower at its landing point once the 3500 ms fall ends, until the
                    // next tap clears it.
                    flowerAnimations[i].setFillAfter(true);
                    Objects.requireNonNull(flowerButtons[i]).setVisibility(View.VISIBLE);
                }
                if (i % 2 == 0) {
                    int x = (i * mWidth) / 50;
                    int x1 = x - (mWidth / 2);
                    int y = (int) ((-mHeight * (long) x1 * x1 * 4) / ((long) mWidth * mWidth));
                    flowerAnimations[i] =
                            new TranslateAnimation(
                                    Animation.ABSOLUTE,
                                    x,
                                    Animation.ABSOLUTE,
                                    x,
                                    Animation.ABSOLUTE,
                                    0f,
                                    Animation.ABSOLUTE,
                                    y + mHeight
                            );
                    Objects.requireNonNull(flowerAnimations[i]).setDuration(3500L);
                    Objects.requireNonNull(flowerButtons[i]).startAnimation(flowerAnimations[i]);
                    flowerAnimations[i].setFillAfter(true);
                    Objects.requireNonNull(flowerButtons[i]).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Clearing the animations removes the filled offsets, so the flowers jump back to
            // their layout positions; their visibility is left as it is.
            flowersOn = false;
            for (int i = 0; i <= 50; i++) {
                if (flowerAnimations[i] != null) {
                    Objects.requireNonNull(flowerButtons[i]).clearAnimation();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static MediaPlayers outlive the view; the next setupAnimations releases and replaces
        // them.
        Objects.requireNonNull(soundPool).release();
        if (frameHandler != null) {
            // A null token removes every pending callback and message, which ends the frame loop
            // that would repost itself.
            frameHandler.removeCallbacksAndMessages(null);
        }
    }

    private void startFrameLoop() {
        frameHandler = new Handler(Looper.getMainLooper());
        Runnable r =
                new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reposts itself before updating, so a frame shows every 100
                        // ms after the first at 250 ms. It keeps going until onDestroyView removes
                        // its callbacks from frameHandler, which getFrameHandler exposes.
                        Objects.requireNonNull(frameHandler).postDelayed(this, 100L);
                        // The same frame is set on the flame touch button, the flame button and
                        // the flame image together.
                        Objects.requireNonNull(flameTouchButton).setBackgroundResource(flameFrames[frameIndex]);
                        Objects.requireNonNull(flameButton).setBackgroundResource(flameFrames[frameIndex]);
                        Objects.requireNonNull(flameImage).setBackgroundResource(flameFrames[frameIndex]);

                        // Index 5 becomes 6 and is reset to 0 at once, so frames run 0 through 5
                        // and never read past the array.
                        if (frameIndex < 6) {
                            frameIndex++;
                        }
                        if (frameIndex == 6) {
                            frameIndex = 0;
                        }
                    }
                };
        Objects.requireNonNull(frameHandler).postDelayed(r, 250L);
    }

    /**
     * Returns null until setupAnimations has run for this view.
     */
    public final Handler getFrameHandler() {
        return frameHandler;
    }

    public static final class Companion {
        /**
         * Private, so the static field holds the only instance.
         */
        private Companion() {
        }

        public final MediaPlayer getBellPlayer() {
            return MusicFragment.bellPlayer;
        }

        public final MediaPlayer getSecondBellPlayer() {
            return MusicFragment.secondBellPlayer;
        }

        public final MediaPlayer getSankhPlayer() {
            return MusicFragment.sankhPlayer;
        }
    }

    /**
     * These three are static, so every fragment instance shares them and setupAnimations reassigns
     * them on each new view.
     */
    private static MediaPlayer bellPlayer;
    private static MediaPlayer secondBellPlayer;
    private static MediaPlayer sankhPlayer;
    /**
     * Set to 0 by each setupAnimations call.
     */
    private static int playCount;

    /**
     * Empty callbacks, attached to the flicker animation in toggleFlame.
     */
    private static final class NoOpAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
