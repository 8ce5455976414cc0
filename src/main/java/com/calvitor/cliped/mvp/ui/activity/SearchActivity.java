/*
 * Runs a search screen that switches one content container between a history-tag fragment and a
 * result fragment. initData loads the saved history and, when the starting intent carries a
 * non-empty "searchKey", runs that search at once; the keyboard search action runs a typed one.
 * Each search goes through saveHistoryTags, which moves the key to the front, caps the list, saves
 * it under "tag_search_history" and pushes it to the tag fragment. changeFragment then shows the
 * results for the key. Emptying the input goes back to the tags, and the delete button either goes
 * back or closes the screen.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerSearchComponent;
import com.calvitor.cliped.mvp.contract.SearchContract;
import com.calvitor.cliped.mvp.presenter.SearchPresenter;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.fragment.SearchResultFragment;
import com.calvitor.cliped.mvp.ui.fragment.SearchTagFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.search_iv_delete)
    TextView ivDeleteTxt;

    @BindView(R.id.search_auto_input)
    AutoCompleteTextView autoInput;


    public SearchTagFragment searchTagFragment = SearchTagFragment.newInstance();
    public SearchResultFragment searchResultFragment = SearchResultFragment.newInstance();
    /**
     * Search history, newest first. saveHistoryTags removes duplicates of the saved key and trims
     * the list to ten entries when a save takes it to eleven.
     */
    public List<String> historyTags = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

        changeFragment(searchTagFragment, null);
        ivDeleteTxt.setOnClickListener(v -> {
            autoInput.setText("");
            //if the result fragment is showing, go back to the tag fragment, otherwise close this page
            if (searchResultFragment.isVisible()){
                changeFragment(searchTagFragment, null);
            }else {
                killMyself();
            }
        });
        // A search action with text saves the history, hides the keyboard and shows results, while
        // empty text only shows a prompt. Both cases return true to consume the event; other
        // actions with text return false and get default handling.
        autoInput.setOnEditorActionListener((v, actionId, event) -> {
            if (!TextUtils.isEmpty(autoInput.getText().toString())){
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    saveHistory(autoInput.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    changeFragment(searchResultFragment, autoInput.getText().toString());
                    return true;
                }
            }else {
                ArmsUtils.makeText(this, "请输入关键字！");
                return true;
            }
            return false;
        });
        autoInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reacts as soon as the text becomes empty, including after the delete button's
            // setText(""), so clearing the field brings back the tag fragment.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    changeFragment(searchTagFragment, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both fragments are added to the same container, and changeFragment only hides and shows
        // them, so neither is replaced.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.search_fm_content, searchResultFragment)
                .add(R.id.search_fm_content, searchTagFragment)
                .commit();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored object is the list written by saveHistoryTags under the same key; a missing
        // entry gives null and leaves the history empty.
        List<String> historyTag = (List<String>) SPUtils.getObj(this, "tag_search_history");
        if (historyTag != null){
            historyTags.addAll(historyTag);
        }
        // An incoming key is handled as a search: it is shown in the input, saved to history and
        // displayed in the result fragment.
        String searchKey = getIntent().getStringExtra("searchKey");
        if (searchKey != null && !searchKey.isEmpty()){
            autoInput.setText(searchKey);
            saveHistory(searchKey);
            changeFragment(searchResultFragment, searchKey);
        }
    }

    private void saveHistory(String key ){
        saveHistoryTags(key);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 切换展示Fragment
     */
    public void changeFragment(Fragment switchFm, String key){
        // The tag fragment is asked to refresh only when there is history to show.
        if (switchFm != null && switchFm == searchTagFragment && historyTags.size() >0){
            searchTagFragment.setRefreshData();
        }
        // Hiding both fragments and then showing the requested one leaves exactly one of the two
        // visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(searchResultFragment);
        transaction.hide(searchTagFragment);
        transaction.show(switchFm);
        transaction.commit();
        // Showing results also writes the key into the input. Both callers pass a non-empty key,
        // so the text watcher does not switch back to the tags.
        if (switchFm == searchResultFragment){
            autoInput.setText(key);
            searchResultFragment.setData(key);
        }

    }

    /**
     * Requires a non-null key. Example: with history [a, b, c] and key b, the copy drops every b
     * to give [a, c], the history is rebuilt from it, and b is put first, giving [b, a, c]. A new
     * key on a ten-entry history makes eleven, and index 10, the oldest entry, is removed. An
     * empty key leaves the list unchanged, but it is still saved and pushed to the fragment.
     */
    public void saveHistoryTags(String key){
        if (!key.isEmpty()){
            List<String> historyTagList = new ArrayList<>();
            historyTagList.addAll(historyTags);
            // The loop reads historyTags while removing from the copy, so nothing is removed
            // from the list being iterated.
            for (String tag : historyTags){
                if (key.equals(tag)){
                    historyTagList.remove(tag);
                }
            }
            historyTags.clear();
            historyTags.addAll(historyTagList);
            historyTags.add(0,key);
            if (historyTags.size() > 10){
                historyTags.remove(10);
            }
        }
        SPUtils.saveObj(this, "tag_search_history", historyTags);
        // The fragment's tag view is null until its view exists, so the shown list is updated only
        // when it is there.
        if (searchTagFragment.dflSearchTag != null){
            searchTagFragment.dflSearchTag.getDragItemManager().replaceAll(historyTags);
        }
    }

    /**
     * Any successful result carrying an "edit_result" string is opened in VideoPlayerActivity and
     * passed as the video path extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("edit_result");
            if (result != null){
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("视频路径", result);
                startActivity(intent);
            }
        }
    }
}
