/*
 * Builds a driver dashboard screen: a QR code holding the saved user profile as a vCard, a
 * two-page pager of revenue and mileage views, four horizontal child lists (articles, surveys,
 * memos and news) and a dots indicator. onCreateView only inflates the layout, and all setup runs
 * in onViewCreated. That method first stores the looked-up views in public fields and then calls
 * the helpers that read those fields, so the lookups must stay ahead of setQrCode and
 * initViewPager. The view fields and the pager adapter are assigned again each time the view is
 * recreated.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.FragmentPagerAdapter;
import com.ixnovik.iservices.custom_libs.indicator.DotsRecyclarIndicatorView;
import com.ixnovik.iservices.customization.data.PrefrenceStorage;
import com.ixnovik.iservices.customization.modules.splash.ProfileData;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.article.ArticlesAdapter;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage.MileageChartDataFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout.RevenueAmountFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsHorizontalFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosHorizontalFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsHorizontalFragment;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysHorizontalFragment;
import com.google.zxing.EncodeHintType;

import net.glxn.qrgen.android.QRCode;

public class DriverDashboardFragment extends Fragment {
    /**
     * View references are null until onViewCreated assigns them from the inflated layout.
     */
    public ImageView ivQrcode;
    public ViewPager viewpager;

    /**
     * Replaced by a new adapter on every initViewPager call, so it belongs to the current view.
     */
    public FragmentPagerAdapter pagerAdapter;

    public RecyclerView articlesList;
    public DotsRecyclarIndicatorView dotsIndicator;


    public DriverDashboardFragment() {
    }

    private void initArticleList() {
        articlesList.setAdapter(new ArticlesAdapter());
    }

    private void initDotsIndicator() {
        dotsIndicator.setRecyclarView(articlesList);
    }

    private void initViewPager() {
        // The child fragment manager makes the pages children of this fragment. Add order sets
        // page order: revenue is position 0 and mileage is position 1.
        pagerAdapter = new FragmentPagerAdapter(getContext(), getChildFragmentManager());
        pagerAdapter.addFragment(RevenueAmountFragment.newInstance());
        pagerAdapter.addFragment(MileageChartDataFragment.newInstance());
        viewpager.setAdapter(pagerAdapter);
    }

    /**
     * Creates the fragment with no arguments bundle, so nothing is passed in.
     */
    public static DriverDashboardFragment newInstance() {
        DriverDashboardFragment fragment = new DriverDashboardFragment();

        return fragment;
    }


    private void setQrCode() {

        // Reads the profile from storage on each call. If none is saved, the method returns and
        // the view keeps the background the layout gave it.
        ProfileData pref = new PrefrenceStorage(getContext()).getUserProfileInfo();
        if (pref == null) {
            return;
        }
        // vCard 3.0 lines are joined with newlines. A null getter value becomes the literal text
        // null through string concatenation, not an empty field.
        String vCard = "BEGIN:VCARD\n" +
                "VERSION:3.0\n" +
                "N:" + pref.getName() + "\n" +
                "ORG:" + pref.getDepartmentName() + "\n" +
                "TITLE:" + pref.getSectionName() + "\n" +
                "TEL;type=WORK:" + pref.getMobileNumber() + "\n" +
                "END:VCARD";

        // Margin 0 drops the blank border around the code, and UTF-8 lets non-ASCII names encode.
        // The light modules use fully transparent ARGB, so only the dark modules in colorBlack are
        // drawn over what lies behind.
        Bitmap bitmap = QRCode.from(vCard)
                .withHint(EncodeHintType.MARGIN, 0)
                .withCharset("UTF-8")
                .withColor(ContextCompat.getColor(getContext(), R.color.colorBlack), 0x00000000)
                .bitmap();
        // The bitmap is set as the background rather than the image, so it is stretched to the
        // view's bounds.
        ivQrcode.setBackground(new BitmapDrawable(getResources(), bitmap));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_driver_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must run before setQrCode and initViewPager, which dereference ivQrcode
        // and viewpager.
        ivQrcode = view.findViewById(R.id.ivQrcode);
        viewpager = view.findViewById(R.id.viewpager);
        dotsIndicator = view.findViewById(R.id.dotsIndicator);
        setQrCode();

        // Each list is added as a child of this fragment in its own transaction into a container id
        // from this layout, only when that container does not already hold one. commit is
        // asynchronous, so the fragments attach after this method returns.
        if (getChildFragmentManager().findFragmentById(R.id.articlesHorizontalList) == null) getChildFragmentManager().beginTransaction().add(R.id.articlesHorizontalList, ArticelsHorizontalFragment.Companion.newInstance()).commit();
        if (getChildFragmentManager().findFragmentById(R.id.surveyHorizontalList) == null) getChildFragmentManager().beginTransaction().add(R.id.surveyHorizontalList, SurveysHorizontalFragment.Companion.newInstance()).commit();

        if (getChildFragmentManager().findFragmentById(R.id.memosHorizontalList) == null) getChildFragmentManager().beginTransaction().add(R.id.memosHorizontalList, MemosHorizontalFragment.Companion.newInstance()).commit();
        if (getChildFragmentManager().findFragmentById(R.id.newsHorizontalList) == null) getChildFragmentManager().beginTransaction().add(R.id.newsHorizontalList, NewsHorizontalFragment.Companion.newInstance()).commit();

        // Runs after the child list transactions are queued; the pager does not depend on them.
        initViewPager();
        initDotsIndicator();

    }
}
