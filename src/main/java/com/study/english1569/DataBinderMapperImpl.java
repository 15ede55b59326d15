/*
 * Connects this module's 24 Android layout resources to their data binding classes by implementing
 * the androidx DataBinderMapper methods. Static tables are filled once, when each class holding
 * them is first initialized. getDataBinder turns a resource id into a local number from 1 to 24
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a property id into its
 * name through InnerBrLookup. collectDependencies returns the mappers of three other modules, for
 * layouts and ids this class does not know.
 */
package com.study.english1569;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.study.english1569.databinding.ActivityArticleDetailBindingImpl;
import com.study.english1569.databinding.ActivityArticleListBindingImpl;
import com.study.english1569.databinding.ActivityEnglishWordBindingImpl;
import com.study.english1569.databinding.ActivityEnglishWordListeningBindingImpl;
import com.study.english1569.databinding.ActivityLauncherBindingImpl;
import com.study.english1569.databinding.ActivityMainBindingImpl;
import com.study.english1569.databinding.ActivityMediaListBindingImpl;
import com.study.english1569.databinding.ActivityPictureBookBindingImpl;
import com.study.english1569.databinding.ActivityPictureBookDetailsBindingImpl;
import com.study.english1569.databinding.ActivityPictureBookListBindingImpl;
import com.study.english1569.databinding.ActivityPictureBookPlayBindingImpl;
import com.study.english1569.databinding.ActivityStudyPlanBindingImpl;
import com.study.english1569.databinding.ActivityVideoPlayBindingImpl;
import com.study.english1569.databinding.ActivityVocabularyNotebookBindingImpl;
import com.study.english1569.databinding.FraMain01BindingImpl;
import com.study.english1569.databinding.FraMain02BindingImpl;
import com.study.english1569.databinding.FraMain03BindingImpl;
import com.study.english1569.databinding.FraMainMyBindingImpl;
import com.study.english1569.databinding.FragmentArticleListBindingImpl;
import com.study.english1569.databinding.FragmentMediaListBindingImpl;
import com.study.english1569.databinding.FragmentStudyBookBindingImpl;
import com.study.english1569.databinding.FragmentStudyPlanBindingImpl;
import com.study.english1569.databinding.LayoutTitleBarBindingImpl;
import com.study.english1569.databinding.PopupPictureBookSetBindingImpl;
import com.ylkt.study.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 24, one per layout, and serve as the switch labels in
     * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean that a layout id is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

    private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

    private static final int LAYOUT_ACTIVITYENGLISHWORD = 3;

    private static final int LAYOUT_ACTIVITYENGLISHWORDLISTENING = 4;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYMEDIALIST = 7;

    private static final int LAYOUT_ACTIVITYPICTUREBOOK = 8;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKDETAILS = 9;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKLIST = 10;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKPLAY = 11;

    private static final int LAYOUT_ACTIVITYSTUDYPLAN = 12;

    private static final int LAYOUT_ACTIVITYVIDEOPLAY = 13;

    private static final int LAYOUT_ACTIVITYVOCABULARYNOTEBOOK = 14;

    private static final int LAYOUT_FRAMAIN01 = 15;

    private static final int LAYOUT_FRAMAIN02 = 16;

    private static final int LAYOUT_FRAMAIN03 = 17;

    private static final int LAYOUT_FRAMAINMY = 18;

    private static final int LAYOUT_FRAGMENTARTICLELIST = 19;

    private static final int LAYOUT_FRAGMENTMEDIALIST = 20;

    private static final int LAYOUT_FRAGMENTSTUDYBOOK = 21;

    private static final int LAYOUT_FRAGMENTSTUDYPLAN = 22;

    private static final int LAYOUT_LAYOUTTITLEBAR = 23;

    /**
     * 24 is the highest local number, and it matches the initial capacity of both layout tables.
     */
    private static final int LAYOUT_POPUPPICTUREBOOKSET = 24;

    /**
     * Keyed by R.layout resource id, valued by the local number above. A capacity of 24 matches
     * the puts in the static block, and the array grows past that if more are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

    static {
        // Each put must pair a layout with the constant whose switch case builds that layout's
        // binding. A crossed pair would make getDataBinder compare the tag against the wrong
        // literal and throw IllegalArgumentException for a correctly tagged view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_english_word, LAYOUT_ACTIVITYENGLISHWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_english_word_listening, LAYOUT_ACTIVITYENGLISHWORDLISTENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book, LAYOUT_ACTIVITYPICTUREBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book_details, LAYOUT_ACTIVITYPICTUREBOOKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book_list, LAYOUT_ACTIVITYPICTUREBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book_play, LAYOUT_ACTIVITYPICTUREBOOKPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocabulary_notebook, LAYOUT_ACTIVITYVOCABULARYNOTEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_list, LAYOUT_FRAGMENTMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_book, LAYOUT_FRAGMENTSTUDYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_plan, LAYOUT_FRAGMENTSTUDYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_picture_book_set, LAYOUT_POPUPPICTUREBOOKSET);
    }

    /**
     * Builds a new list on every call, holding one new mapper each from the androidx base adapters
     * package, com.library.middle and com.viterbi.common. The capacity of 3 matches the three
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.library.middle.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Traced for R.layout.activity_main: the lookup gives 6, the root view's tag must equal
     * "layout/activity_main_0", and a new ActivityMainBindingImpl built on that view comes back. A
     * layout id outside the table returns null without reading the tag. A known id on an untagged
     * view throws RuntimeException, and one whose tag names another layout throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why the test below is > 0 and
        // not a null check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be this module's, so an untagged view
            // from another module's layout gets null here and not an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares by calling equals on a string literal, so a tag of any other type
            // or value fails the test and reaches the throw, with no cast needed.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                    // This literal must equal the key registered for the same layout in
                    // InnerLayoutIdLookup, so that getLayoutId and this method agree on one tag
                    // per layout.
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        return new ActivityArticleDetailBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and appends the received tag, which
                    // shows which layout the view was actually inflated from.
                    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYARTICLELIST: {
                    if ("layout/activity_article_list_0".equals(tag)) {
                        return new ActivityArticleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENGLISHWORD: {
                    if ("layout/activity_english_word_0".equals(tag)) {
                        return new ActivityEnglishWordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_english_word is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENGLISHWORDLISTENING: {
                    if ("layout/activity_english_word_listening_0".equals(tag)) {
                        return new ActivityEnglishWordListeningBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_english_word_listening is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEDIALIST: {
                    if ("layout/activity_media_list_0".equals(tag)) {
                        return new ActivityMediaListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOK: {
                    if ("layout/activity_picture_book_0".equals(tag)) {
                        return new ActivityPictureBookBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKDETAILS: {
                    if ("layout/activity_picture_book_details_0".equals(tag)) {
                        return new ActivityPictureBookDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_book_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKLIST: {
                    if ("layout/activity_picture_book_list_0".equals(tag)) {
                        return new ActivityPictureBookListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKPLAY: {
                    if ("layout/activity_picture_book_play_0".equals(tag)) {
                        return new ActivityPictureBookPlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_book_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDYPLAN: {
                    if ("layout/activity_study_plan_0".equals(tag)) {
                        return new ActivityStudyPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPLAY: {
                    if ("layout/activity_video_play_0".equals(tag)) {
                        return new ActivityVideoPlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVOCABULARYNOTEBOOK: {
                    if ("layout/activity_vocabulary_notebook_0".equals(tag)) {
                        return new ActivityVocabularyNotebookBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vocabulary_notebook is invalid. Received: " + tag);
                }
                // The fra_main and fragment cases follow the same pattern as the activity cases:
                // one literal tag per layout, a new binding on a match, and a throw otherwise.
                case  LAYOUT_FRAMAIN01: {
                    if ("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN02: {
                    if ("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN03: {
                    if ("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARTICLELIST: {
                    if ("layout/fragment_article_list_0".equals(tag)) {
                        return new FragmentArticleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIALIST: {
                    if ("layout/fragment_media_list_0".equals(tag)) {
                        return new FragmentMediaListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTUDYBOOK: {
                    if ("layout/fragment_study_book_0".equals(tag)) {
                        return new FragmentStudyBookBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_study_book is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTUDYPLAN: {
                    if ("layout/fragment_study_plan_0".equals(tag)) {
                        return new FragmentStudyPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_study_plan is invalid. Received: " + tag);
                }
                // The title bar and popup layouts are matched the same way as the screen layouts,
                // by their own tag literals.
                case  LAYOUT_LAYOUTTITLEBAR: {
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        return new LayoutTitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPPICTUREBOOKSET: {
                    if ("layout/popup_picture_book_set_0".equals(tag)) {
                        return new PopupPictureBookSetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_picture_book_set is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every value
        // that table holds has a case above that either returns or throws.
        return null;
    }

    /**
     * Returns 0 for a null tag and for any tag not in the table. For example,
     * "layout/fra_main_my_0" gives R.layout.fra_main_my, while "layout/fra_main_my_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checking null before the lookup keeps a null tag from being passed to HashMap.get at
        // all.
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup.sKeys here is what first initializes that holder class, so
        // its map is built on the first call and not when the mapper is created.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for an absent key. So 2 gives "titleRight", 3 gives "titleStr",
     * and 7 gives null, which is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns null for a null or empty array, for a layout id this module does not know, or when
     * the first view already has a tag. It throws only when the layout is known and views[0] has
     * no tag. This module never builds a binding from several root views here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Trying to find a tag on a view of a merge layout when not inflated within a known root.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            // The conditions short-circuit from left to right, so views[0] is read only after the
            // array is known to be non-null and non-empty.
            return null;
        }
        // Reached only for one of this module's layouts whose first root view carries no tag, the
        // same failure the single-view method reports.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * A nested holder class, so its static block runs on the first convertBrIdToString call and
     * not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 4 matches the four puts below, keyed 0 to 3 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // An id with no entry here makes convertBrIdToString return null, so a new bindable
            // property id needs its own put.
            sKeys.put(0, "_all");
            sKeys.put(1, "onClickListener");
            sKeys.put(2, "titleRight");
            sKeys.put(3, "titleStr");
        }
    }

    /**
     * The reverse of the tag literals in getDataBinder: it maps each tag string to its R.layout
     * id. Like InnerBrLookup, it is filled on first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * At the default load factor of 0.75, a capacity of 24 holds 18 entries before resizing,
         * so the nineteenth put below grows the table once. Lookups return the same results either
         * way.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

        static {
            // Every key here must spell the same string that getDataBinder checks for that layout,
            // and every value must be the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP.
            // Otherwise a tag could resolve to a layout whose binding then rejects it.
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
            sKeys.put("layout/activity_english_word_0", R.layout.activity_english_word);
            sKeys.put("layout/activity_english_word_listening_0", R.layout.activity_english_word_listening);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_media_list_0", R.layout.activity_media_list);
            sKeys.put("layout/activity_picture_book_0", R.layout.activity_picture_book);
            sKeys.put("layout/activity_picture_book_details_0", R.layout.activity_picture_book_details);
            sKeys.put("layout/activity_picture_book_list_0", R.layout.activity_picture_book_list);
            sKeys.put("layout/activity_picture_book_play_0", R.layout.activity_picture_book_play);
            sKeys.put("layout/activity_study_plan_0", R.layout.activity_study_plan);
            sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
            sKeys.put("layout/activity_vocabulary_notebook_0", R.layout.activity_vocabulary_notebook);
            // The keys are matched exactly by HashMap.get, so a tag that differs in case or in its
            // numeric suffix gives 0 from getLayoutId.
            sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
            sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
            sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
            sKeys.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
            sKeys.put("layout/fragment_media_list_0", R.layout.fragment_media_list);
            sKeys.put("layout/fragment_study_book_0", R.layout.fragment_study_book);
            sKeys.put("layout/fragment_study_plan_0", R.layout.fragment_study_plan);
            sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
            sKeys.put("layout/popup_picture_book_set_0", R.layout.popup_picture_book_set);
        }
    }
}
