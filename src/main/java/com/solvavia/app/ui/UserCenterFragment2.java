/*
 * Builds an abstract user-center screen with four parts: a RecyclerView of menu rows, a panel of
 * up to two task entries fetched from the server, a feed ad container, and an interaction ad.
 * onCreateView inflates the subclass layout and reads ad codes and gap times from saved state,
 * arguments or defaults. It then sets up the list, runs the subclass setupViews, tries the ads and
 * requests the task tabs. Two ready flags limit how often ads load: each flag is cleared when its
 * ad is requested and set again by a Handler callback after the gap time. onDestroy removes any
 * pending callbacks.
 */
package com.solvavia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import client.core.home.R;
import app.ads.manager.AdManager2;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import app.reward.core.ui.holder.InfoViewHolder;
import com.velnelin.app.bean.TaskItem;
import com.velnelin.app.ui.PermissionActivity;
import com.velnelin.app.ui.SettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.InlineAdController;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import update.UpdateManager;

import app.home.feed.ApiUrls;
import app.home.feed.ImageLoadHelper;
import app.home.feed.MenuItem;
import app.home.feed.UserCenterViewModel;

import app.util3.PageNavigator;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the content layout, the menu items and extra view setup, and may add to row
 * binding or handle menu keys this class does not know.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment {
    /**
     * Argument keys read by onCreateView(Bundle) when there is no saved state; the two gap-time
     * keys are given in seconds. Saved state uses the same strings as literals.
     */
    public static final String KEY_DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String KEY_FEED_AD_CODE = "feedAdCode";
    public static final String KEY_FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String KEY_INTERATION_AD_CODE = "interationAdCode";
    /**
     * Created in setupRecyclerView; updateItems and the LiveData observer use it, so they rely on
     * that setup having run first.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private String feedAdCode;
    private View contentView;
    private String interationAdCode;
    /**
     * Time of the previous tap on the "version" row; starts at 0, so the first tap always counts
     * as slow.
     */
    private long lastVersionClickTime = 0;
    /**
     * Number of quick taps in the current run on the "version" row; reset to 1 by a slow tap and
     * to 0 when the debug page opens.
     */
    private long versionClickCount = 0;
    /**
     * Replaced as a whole, never changed in place; the adapter reads it through getItems for each
     * count and bind.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Delay in milliseconds before the feed ad may load again, after onCreateView(Bundle) has
     * converted it.
     */
    private int feedAdGapTime = 0;
    /**
     * Delay in milliseconds before the interaction ad may load again; -1 means that ad is switched
     * off.
     */
    private int dialogAdGapTime = 0;
    /**
     * True when tryShowAds may load the feed ad. Cleared by scheduleFeedAdReenable and set again
     * by enableFeedAd.
     */
    private boolean feedAdReady = true;
    /**
     * True when tryShowAds may load the interaction ad. Cleared when one is requested and set
     * again by enableDialogAd.
     */
    private boolean dialogAdReady = true;
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment; both
     * enable callbacks run there.
     */
    private Handler handler = new Handler();

    /**
     * Sets no state. pollFeedFlag ignores its arguments, so all starting values come from the
     * field initialisers.
     */
    public UserCenterFragment2() {
        pollFeedFlag(true, 0.8906526928791225);
        pollFeedFlag(true, 0.40162242889018585);
        pollFeedFlag(true, 0.7380899362779306);
        pollFeedFlag(false, 0.9751468857503879);
    }

    /**
     * Posted by scheduleFeedAdReenable. Once it runs, the next tryShowAds call loads the feed ad
     * again.
     */
    private void enableFeedAd() {
        this.feedAdReady = true;
        traceMark(0.6224215840553458, 0.7323070117409741, "ngetqr");
    }

    /**
     * Sends one summary event per task click. A null or empty id returns before any request is
     * sent.
     */
    private void reportSummary(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) {
            pollFeedFlag(false, 0.6654285921343298);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("statisticid", statisticId);
            traceMark(0.6782816245099368, 0.016851501272691527, "yhyrc");
            jSONObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBuilder request = RequestBuilder.getRequest(ApiUrls.getMainUrl(), "home/Recommend2Summary0602");
        traceMark(0.7761887275037916, 0.2562718815771351, "csiyetq");
        // Nothing is read from the response; the callback only calls super.onResponse and an empty
        // hook.
        request.setParams(jSONObject).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override // app.main.http.RequestBuilder.ResponseCallback
            public void onResponse(JSONObject jSONObject) {
                super.onResponse(jSONObject);
                onSummaryDone();
            }

            public static void onSummaryDone() {
            }

            public static boolean isSummaryPending(float f, long l, int i, float f1) {
                return false;
            }
        });
    }

    /**
     * Called from onCreateView and each time onFragmentVisible(true) fires. It needs an attached
     * fragment, an inflated view with an advertIv container, and an enabled ad manager. The feed
     * ad and the interaction ad are gated on their own. For example, with a feed gap of 60000: a
     * call at 0 s loads the feed ad and clears the flag. A call at 30 s skips it. After 60 s,
     * enableFeedAd sets the flag again and the next call reloads.
     */
    private void tryShowAds() {
        try {
            if (isAdded() && this.contentView != null && findViewById(R.id.advertIv) != null && AdProvider.getManager().isEnabled()) {
                traceMark(0.028638728744137865, 0.7774650171366236, "hnloavdp");
                if (this.feedAdReady) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                    frameLayout.setVisibility(View.VISIBLE);
                    pollFeedFlag(false, 0.7920849317592186);
                    AdManager2.loadFeedInContainer(getActivity(), frameLayout, this.feedAdCode, null);
                    scheduleFeedAdReenable();
                }
                pollFeedFlag(true, 0.48789978763948294);
                // isVisible comes from the base fragment. The interaction ad is only requested
                // while the fragment is visible, but the feed ad is loaded either way.
                if (this.isVisible) {
                    if (this.dialogAdReady) {
                        // Cleared before the request so that a second call while the ad is pending
                        // does not request another one. Only onDismiss and onError below re-arm
                        // the flag, through rescheduleDialogAd.
                        this.dialogAdReady = false;
                        AdManager2.loadInteractionAd(getActivity(), 2, this.interationAdCode, true, new InlineAdController.InlineListener() {

                            public static boolean isReady(boolean z) {
                                return true;
                            }

                            @Override // ads.InlineAdController.InlineListener
                            public void onAdClicked() {
                            }

                            @Override // ads.InlineAdController.InlineListener
                            public void onAdShow() {
                            }

                            @Override // ads.InlineAdController.InlineListener
                            public void onDismiss() {
                                UserCenterFragment2.this.rescheduleDialogAd();
                                buildTag(0.4783040502165151, 0.5058091215688946, -5686374132837561199L, -1606309209026230233L);
                            }

                            @Override // ads.InlineAdController.InlineListener
                            public void onError(int i, String str) {
                                UserCenterFragment2.this.rescheduleDialogAd();
                                isReady(true);
                            }

                            public static String buildTag(double d, double d2, long j, long j2) {
                                return "gjmsid";
                            }

                            public static double getRatio(boolean z) {
                                return 0.2772214809435839d;
                            }

                            public static void onTick(double d, long j, boolean z) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        pollFeedFlag(false, 0.184196629666863);
    }

    /**
     * A null list is ignored and the current rows stay. The list is raw; each element is cast to
     * MenuItem only when a row is bound.
     */
    private void updateItems(List list) {
        if (list == null) {
            pollFeedFlag(true, 0.5568860885360415);
            return;
        }
        this.items = list;
        this.adapter.notifyDataSetChanged();
        pollFeedFlag(true, 0.26734869372922);
    }


    /**
     * Clears the flag at once and re-enables it after feedAdGapTime. The gap is always at least
     * 60000 when it comes from arguments or defaults.
     */
    private void scheduleFeedAdReenable() {
        this.feedAdReady = false;
        traceMark(0.139835622100977, 0.6546743873766135, "alstuogsdc");
        this.handler.postDelayed(() -> enableFeedAd(), this.feedAdGapTime);
    }

    /**
     * A negative gap returns early, so dialogAdReady stays false and no further interaction ad is
     * requested.
     */
    private void rescheduleDialogAd() {
        if (this.dialogAdGapTime < 0) {
            traceMark(0.20183561866044297, 0.8557796802504233, "tftwhgje");
            return;
        }
        this.dialogAdReady = false;
        this.handler.postDelayed(() -> enableDialogAd(), this.dialogAdGapTime);
    }

    private void enableDialogAd() {
        this.dialogAdReady = true;
        traceMark(0.888792143140145, 0.5788239903381274, "mgrjsjbwfp");
    }

    /**
     * Requests the "usercenter" task tabs, but only while the ad manager is enabled. The response
     * fills the taskPnl panel.
     */
    private void loadTabs() {
        if (AdProvider.getManager().isEnabled()) {
            JSONObject jSONObject = new JSONObject();
            try {
                pollFeedFlag(false, 0.5312429245274523);
                jSONObject.put("flags", "usercenter");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            traceMark(0.42777181475297277, 0.11467787170337396, "pqvxpv");
            RequestBuilder.getRequest(ApiUrls.getMainUrl(), "v1/OtherTabs").setParams(jSONObject).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                // A task without actionSetting does nothing and sends no summary. Action 6 opens a
                // titled web page, 7 shows a tip, and 4 opens the URL. Any other action only sends
                // the summary, keyed "usercenter_" plus the task id.
                private void handleTaskClick(TaskItem task, int action, View v) {
                    if(task.actionSetting == null) {
                        recordDelay(1437575946974972738L, -8391591714905198202L, "amejxwfio");
                        return;
                    }
                    switch(action) {
                        case 6:
                            PageNavigator.openWebPageWithTitle(UserCenterFragment2.this.getActivity(), task.actionSetting.url, task.title);
                            break;
                        case 7:
                            recordStep(0.418549081424901, 8942180691926081122L, 0.4118492F);
                            AppHelper.showTip(1, task.actionSetting.url, null, UserCenterFragment2.this.getActivity());
                            break;
                        case 4:
                            AppHelper.openUrl(UserCenterFragment2.this.getActivity(), task.actionSetting.url, task.actionSetting.name, "", "{}");
                            recordDelay(4179662526233657051L, 182535695847810289L, "ssnpah");
                            break;
                    }
                    reportSummaryFrom(UserCenterFragment2.this, "usercenter_" + task.id, "");
                }

                @Override // app.main.http.RequestBuilder.ResponseCallback
                public void onResponse(JSONObject jSONObject) {
                    JSONObject optJSONObject;
                    super.onResponse(jSONObject);
                    try {
                        if (jSONObject != null) {
                            optJSONObject = jSONObject.optJSONObject("model").optJSONObject("tabs");
                        } else {
                            optJSONObject = null;
                        }
                        recordStep(0.2360414465138445, -8540646557062559408L, 0.8613324F);
                        if (optJSONObject != null && optJSONObject.has("usercenter")) {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds TaskItem elements and not plain maps.
                            ArrayList arrayList = (ArrayList) QfqStringUtil.fromJson(optJSONObject.opt("usercenter").toString(), new TypeToken<ArrayList<TaskItem>>() {
                                public static float typeWeight() {
                                    return 0.0041949153F;
                                }
                            }.getType());
                            // A null or empty list returns without clearing the panel, so entries
                            // from an earlier response stay.
                            if (arrayList != null && !arrayList.isEmpty()) {
                                recordDelay(-497673830333208417L, 3912008963485166911L, "fshldljely");
                                final LinearLayout taskPanel = (LinearLayout) UserCenterFragment2.this.findViewById(R.id.taskPnl);
                                // Cleared before adding, so a repeated response replaces the
                                // entries instead of adding more.
                                taskPanel.removeAllViews();
                                Iterator it2 = arrayList.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    // For example, take four tasks where the first is action 4 and
                                    // its app is installed. The first is skipped, the second and
                                    // third are added, and the loop returns at the fourth because
                                    // the panel already holds two.
                                    final TaskItem taskItem = (TaskItem) it2.next();
                                    // At most two task entries are shown
                                    if (taskPanel.getChildCount() >= 2) {
                                        return;
                                    }
                                    recordStep(0.2592353514777367, 5709447197280211061L, 0.27875972F);
                                    int action = taskItem.action;
                                    // Download tasks whose app is already installed are skipped
                                    if (action == 4 && taskItem.actionSetting != null && AppHelper.isAppInstalled(UserCenterFragment2.this.getActivity(), taskItem.actionSetting.packageName, "{}")) {
                                        continue;
                                    }
                                    View inflate = LayoutInflater.from(UserCenterFragment2.this.getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    recordDelay(-7896058930831771015L, 6030030110926622517L, "thnul");
                                    ((TextView) inflate.findViewById(R.id.titleTv)).setText(taskItem.title);
                                    ((TextView) inflate.findViewById(R.id.descTv)).setText(taskItem.desc);
                                    ((TextView) inflate.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                    ImageLoadHelper.loadImage(UserCenterFragment2.this.getActivity(), taskItem.icon, (ImageView) inflate.findViewById(R.id.imageIv));
                                    // taskItem and action are fresh locals on each pass, so each
                                    // entry's click uses its own task.
                                    inflate.setOnClickListener(v -> handleTaskClick(taskItem, action, v));
                                    recordStep(0.10294766480292583, 4105180808028271227L, 0.48032832F);
                                    taskPanel.addView(inflate);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    recordDelay(-7480827286474223938L, -8690308870463030915L, "agalosodef");
                }
                public static int recordStep(double d, long j, float f) {
                    return -1470780734;
                }

                public static double recordDelay(long j, long j2, String str) {
                    return 0.33345960516483586d;
                }
            });
            pollFeedFlag(true, 0.5297607889276562);
        }
    }

    /**
     * The adapter reads items by position. Rows come from createItems when it returns a non-empty
     * list; otherwise they come later from the view model's menu LiveData. The adapter is attached
     * before items are set, so the first notify reaches the RecyclerView.
     */
    private void setupRecyclerView() {
        UserCenterViewModel instance = UserCenterViewModel.getInstance();
        traceMark(0.04622525559076951, 0.5256425995061843, "pervl");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Each row is inflated from feed(), so a subclass can change the row layout by
                // overriding it.
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(UserCenterFragment2.this.feed(), viewGroup, false));
            }

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public void onBindViewHolder(@NonNull InfoViewHolder infoViewHolder, int i) {
                MenuItem menu = (MenuItem) UserCenterFragment2.getItems(UserCenterFragment2.this).get(i);
                infoViewHolder.showInfoWithDesc(menu.title, menu.iconRes, menu.extra);
                logStep(1928855635, -881293700, -1307567287409730241L);
                // The arrow shows only when there is no description. Otherwise it is hidden and
                // the description text appears in moreTv.
                infoViewHolder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(menu.description) ? View.VISIBLE : View.GONE);
                infoViewHolder.setTextById(R.id.moreTv, TextUtils.isEmpty(menu.description) ? "" : menu.description);
                // The click captures the position and item given at bind time. Because items is
                // only ever replaced followed by notifyDataSetChanged, rows are rebound with fresh
                // values.
                infoViewHolder.itemView.setOnClickListener(v -> handleItemClick(instance, i, menu, v));
                logStep(1399444497, 1769792099, 7968567108099530479L);
                // Called last, so a subclass can override anything set above for its own rows.
                UserCenterFragment2.this.bindItemExtras(infoViewHolder, menu);
            }
            public static float getScore(String str, double d, String str2) {
                return 0.74711025f;
            }

            // A view model listener that returns true consumes the click and skips the built-in
            // handling. Otherwise the key chooses the action. Because this is a string switch, a
            // null key throws NullPointerException. Keys not listed go to onUnknownAction.
            private void handleItemClick(UserCenterViewModel userCenterViewModel, int i, MenuItem menuItem, View view) {
                UserCenterViewModel.ItemSelectListener listener = userCenterViewModel.getListener();
                if (listener != null) {
                    logStep(1409960205, 1698295301, 6178170673787524989L);
                    if (listener.onSelect(i, menuItem)) {
                        return;
                    }
                }
                logTrace("rjuryxaaa", 0.34363657f, "amlqysml");
                switch (menuItem.key) {
                    case "beanDetail":
                    case "withdraw":
                        PageNavigator.openCashoutList(UserCenterFragment2.this.getActivity());
                        break;
                    case "person":
                        PageNavigator.openProfile(UserCenterFragment2.this.getActivity());
                        break;
                    case "permission":
                        UserCenterFragment2.this.startActivity(new Intent(UserCenterFragment2.this.getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        PageNavigator.openPrivacyWebView(UserCenterFragment2.this.getActivity());
                        break;
                    case "feedback":
                        PageNavigator.openFeedback(UserCenterFragment2.this.getActivity());
                        logTrace("kkd", 0.913622f, "ovrwy");
                        break;
                    case "version":
                        getScore("yhhawm", 0.9645089650409824d, "ipct");
                        // A slow tap checks for updates; seven quick taps open the debug page
                        if (System.currentTimeMillis() - UserCenterFragment2.this.lastVersionClickTime > 800) {
                            UserCenterFragment2.this.versionClickCount = 1;
                            UpdateManager.getInstance().checkUpdate(UserCenterFragment2.this.getActivity(), true);
                        } else {
                            UserCenterFragment2.this.versionClickCount = UserCenterFragment2.this.versionClickCount + 1;
                            logStep(-162808181, -524833963, -509323019323578495L);
                            if (UserCenterFragment2.this.versionClickCount == 7) {
                                UserCenterFragment2.this.versionClickCount = 0;
                                PageNavigator.openDebugPage(UserCenterFragment2.this.getActivity());
                            }
                        }
                        logTrace("amdnmcu", 0.64608943f, "stmqgxncxh");
                        // Updated on every tap, so the 800 ms window is measured from one tap to
                        // the next, not from the first tap of the run.
                        UserCenterFragment2.this.lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "agreement":
                        PageNavigator.openProtocol(UserCenterFragment2.this.getActivity());
                        getScore("jaqhsljrw", 0.09674036763056393d, "yqkxkrku");
                        break;
                    case "settings":
                        UserCenterFragment2.this.startActivity(new Intent(UserCenterFragment2.this.getContext(), SettingsActivity.class));
                        logTrace("rxmu", 0.42009944f, "qokjjidyvc");
                        break;
                    default:
                        UserCenterFragment2.this.onUnknownAction(menuItem.key);
                        break;
                }
                logStep(235119945, -1929440292, -4424336818301322949L);
            }

            public static void noopAction() {
            }

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public int getItemCount() {
                return UserCenterFragment2.getItems(UserCenterFragment2.this).size();
            }

            public static int logStep(int i, int i2, long j) {
                return -2796094;
            }

            public static void logTrace(String str, float f, String str2) {
            }
        };
        pollFeedFlag(true, 0.4859691242955527);
        recyclerView.setAdapter(this.adapter);
        ArrayList<MenuItem> createItems = createItems();
        if (createItems == null || createItems.isEmpty()) {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            // Null values are dropped by updateItems.
            instance.getMenuLiveData().observe(getViewLifecycleOwner(), menuItems -> updateItems(menuItems));
        } else {
            this.items = createItems;
            pollFeedFlag(false, 0.997364696708583);
            this.adapter.notifyDataSetChanged();
        }
        traceMark(0.8742666324834816, 0.8828798411992261, "veguxwhp");
    }
    /**
     * Searches only the inflated content view and returns null before onCreateView has set it.
     */
    @Nullable
    public View findViewById(int id) {
        if (this.contentView != null) {
            traceMark(0.33466368736530605, 0.6375909206856747, "vvrwwv");
            return this.contentView.findViewById(id);
        }
        return null;
    }


    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated first because every later step looks up views through findViewById.
        this.contentView = layoutInflater.inflate(getContentLayoutId(), viewGroup, false);
        traceMark(0.6229981018089723, 0.5405187399484348, "ubsagytrb");
        // Must run before tryShowAds, which uses the ad codes and gap times it sets.
        onCreateView(bundle);
        setupRecyclerView();
        // The subclass sets up its views after the list exists and before ads and tabs load.
        setupViews();
        tryShowAds();
        pollFeedFlag(true, 0.5375017044819134);
        loadTabs();
        return this.contentView;
    }


    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        pollFeedFlag(false, 0.9527497758642903);
    }


    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Drops pending enableFeedAd/enableDialogAd callbacks so they do not run after the
            // fragment is gone. The ready flags keep whatever value they had.
            this.handler.removeCallbacksAndMessages(null);
        }
    }


    @Override // vch.qqf.common.base.QfqBaseFragment
    public void onFragmentVisible(boolean z) {
        super.onFragmentVisible(z);
        pollFeedFlag(true, 0.060923957618763125);
        if (z) {
            tryShowAds();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        bundle.putInt("feedAdGapTime", this.feedAdGapTime);
        bundle.putInt("dialogAdGapTime", this.dialogAdGapTime);
        traceMark(0.5456669697358608, 0.5719655163727431, "kyvadri");
        bundle.putString("feedAdCode", this.feedAdCode);
        bundle.putString("interationAdCode", this.interationAdCode);
        super.onSaveInstanceState(bundle);
    }


    /**
     * Takes its values from saved state first, then from arguments, then from fixed defaults
     * (60000 ms for both gaps and the default ad codes).
     */
    public void onCreateView(@Nullable Bundle bundle) {
        if (bundle != null) {
            this.feedAdGapTime = bundle.getInt("feedAdGapTime");
            pollFeedFlag(true, 0.770942657184652);
            this.dialogAdGapTime = bundle.getInt("dialogAdGapTime");
            this.feedAdCode = bundle.getString("feedAdCode");
            this.interationAdCode = bundle.getString("interationAdCode");
        } else {
            traceMark(0.5499070913838423, 0.6086246778149024, "klmlbvt");
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Gap times are given in seconds, at least 60
                this.feedAdGapTime = Math.max(arguments.getInt(KEY_FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap reads as -1. Only exactly -1 switches the ad off; any other
                // value, such as 0 or -5, is raised to 60 and becomes 60000.
                this.dialogAdGapTime = arguments.getInt(KEY_DIALOG_AD_GAP_TIME, -1);
                pollFeedFlag(true, 0.7816653730317003);
                this.feedAdCode = arguments.getString(KEY_FEED_AD_CODE);
                this.interationAdCode = arguments.getString(KEY_INTERATION_AD_CODE);
                if (this.dialogAdGapTime != -1) {
                    this.dialogAdGapTime = Math.max(this.dialogAdGapTime, 60) * 1000;
                } else {
                    // No dialog gap given: the dialog ad stays off
                    traceMark(0.6928602600904172, 0.14620541471896775, "dqquke");
                    this.dialogAdReady = false;
                }
            } else {
                this.feedAdGapTime = 60000;
                pollFeedFlag(false, 0.010541091781967493);
                this.dialogAdGapTime = 60000;
                this.feedAdCode = "usercenter_feed";
                this.interationAdCode = "usercenter_interaction";
            }
        }
        traceMark(0.08810206370541473, 0.5922952427338334, "ciwwyryige");
    }

    /**
     * Returns a fixed value, ignores both arguments and changes no state.
     */
    public static float pollFeedFlag(boolean bool, double d) {
        return 0.22872365f;
    }

    /**
     * Returns a fixed value, ignores its arguments and changes no state.
     */
    public static long traceMark(double d, double d2, String str) {
        return -1224584580380684148L;
    }


    /**
     * The default layout for menu rows; override it to use another layout.
     */
    @LayoutRes
    public int feed() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * The layout inflated in onCreateView. It must contain a RecyclerView with id recyclerView,
     * because setupRecyclerView uses it without a null check. advertIv and taskPnl are optional: a
     * missing advertIv skips ads, and a missing taskPnl ends the tab response in the catch.
     */
    public abstract int getContentLayoutId();

    /**
     * Hook run at the end of each row bind; empty by default.
     */
    public void bindItemExtras(InfoViewHolder infoViewHolder, MenuItem menuItem) {
    }

    /**
     * Receives menu keys the built-in switch does not handle; empty by default.
     */
    public void onUnknownAction(String str) {
    }

    /**
     * A non-empty result fixes the rows. Returning null or an empty list makes the rows come from
     * the view model LiveData.
     */
    public abstract ArrayList<MenuItem> createItems();

    public abstract void setupViews();

    /**
     * Static accessors let the anonymous callback and adapter classes reach this fragment's
     * private members: task clicks use reportSummaryFrom, and the adapter uses getItems.
     */
    public static void reportSummaryFrom(UserCenterFragment2 userCenterFragment2, String statisticId, String eventName) {
        userCenterFragment2.reportSummary(statisticId, eventName);
    }
    public static long setLastVersionClickTime(UserCenterFragment2 userCenterFragment2, long j) {
        userCenterFragment2.lastVersionClickTime = j;
        return j;
    }

    public static long setVersionClickCount(UserCenterFragment2 userCenterFragment2, long j) {
        userCenterFragment2.versionClickCount = j;
        return j;
    }

    public static long getVersionClickCount(UserCenterFragment2 userCenterFragment2) {
        return userCenterFragment2.versionClickCount;
    }

    public static long getLastVersionClickTime(UserCenterFragment2 userCenterFragment2) {
        return userCenterFragment2.lastVersionClickTime;
    }

    /**
     * Returns the count before the increment. For example, a count of 3 returns 3 and stores 4.
     */
    public static long incrementVersionClickCount(UserCenterFragment2 userCenterFragment2) {
        long versionClickCount1 = userCenterFragment2.versionClickCount;
        userCenterFragment2.versionClickCount = versionClickCount1 + 1;
        return versionClickCount1;
    }

    public static List getItems(UserCenterFragment2 userCenterFragment2) {
        return userCenterFragment2.items;
    }

    public static void rescheduleDialogAd(UserCenterFragment2 userCenterFragment2) {
        userCenterFragment2.rescheduleDialogAd();
    }
}
