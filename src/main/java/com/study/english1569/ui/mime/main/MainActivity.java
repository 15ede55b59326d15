/*
 * Hosts the home screen: a three-page ViewPager2 whose pages change only through a row of three
 * radio buttons, plus a right-hand drawer holding the profile fragment. initView builds the
 * fragments, makes the pager and the buttons follow each other, attaches the drawer fragment,
 * creates the presenter, requests the translation key and, after the pager's first layout, asks
 * the presenter to load data. The presenter answers through queryBaiduKeySuccess, which saves key
 * and secret in shared preferences before the second page fetches a token, and through
 * onInitDataComplete, which refreshes the first and third pages.
 */
package com.study.english1569.ui.mime.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.study.english1569.databinding.ActivityMainBinding;
import com.study.english1569.entitys.BaiDuKeyEntity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.study.english1569.ui.mime.main.fra.OneMainFragment;
import com.study.english1569.ui.mime.main.fra.ThreeMainFragment;
import com.study.english1569.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.ylkt.study.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {
    /**
     * Kept as fields so that presenter callbacks reach the same instances the pager shows.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;

    /**
     * Shown in the drawer, not in the pager, so it is not part of mFragmentList.
     */
    private MyMainFragment myFra;

    /**
     * Indexed by pager position: 0 is rbOne, 1 rbTwo, 2 rbThree, matching the order of
     * mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);//设置布局文件
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);

        MainPager2Adapter mAdapter = new MainPager2Adapter(this, mFragmentList);
        // With only three pages a limit of 3 covers every page, so none is destroyed when another
        // is selected and the fragment fields stay usable.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mAdapter);

        // Swiping is off, so pages change only through setCurrentItem in the radio button
        // listener.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);

                // The listener is detached while checking so that this setChecked does not fire
                // onCheckedChanged and call setCurrentItem again; it is attached again right
                // after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);

        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, accepting that it may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.right_drawer, myFra).commitAllowingStateLoss();

        createPresenter(new MainPresenterImpl(this));
        // The reply arrives in queryBaiduKeySuccess.
        presenter.queryBaiduKey("vtb_baidu_type_translate");

        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //不要删除，否则反复调用此方法
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Data loading waits for the pager's first global layout; completion comes back
                // through onInitDataComplete.
                presenter.initData(mContext);
            }
        });

        AdManager.getInstance().showMain(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onInitDataComplete() {
        // Both calls work on fragment views, which is why initData is deferred until after layout
        // in initView.
        oneFra.setData();
        threeFra.getData();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Unchecking a button also calls this with b false; only the checked state moves the
            // pager.
            if (b) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0); //viewPager2滚动到当前的条目
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1); //viewPager2滚动到当前的条目
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2); //viewPager2滚动到当前的条目
                        break;
                    default:
                }
            }
        }
    };

    public void showMyFra() {
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    public void hideMyFra() {
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public void networkstateChange(boolean isNetwork) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        //百度翻译
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i).getType();
            // Only entries whose type matches are stored; an empty list stores nothing, and
            // several matches each overwrite the saved values and call getToken again.
            if ("vtb_baidu_type_translate".equals(key)) {
                //存储秘钥和密钥
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_key", list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_secret", list.get(i).getSecret());

                // Called only after both values are written.
                twoFra.getToken();
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
