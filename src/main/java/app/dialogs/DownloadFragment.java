/*
 * Lists saved posts from a PostDao in a RecyclerView and reloads them on every resume. Each post
 * keeps its media as a JSON ResultPage in url. refreshList decodes that JSON to date each post by
 * its first file's modification time, applies MainActivity's shared select-all state, and orders
 * the list using the flags that the sort sheet toggles. shareItem builds a send intent for a
 * post's first media file, and resetToolbar leaves selection mode and redraws the list. The
 * adapter and the options sheet report actions back through listeners built around this fragment.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PostAdapter;
import app.database.PostDao;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;
import app.util.AppUtils;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DownloadFragment extends Fragment {

    public View rootView;
    public ClipData clipData;
    public ClipboardManager clipboardManager;

    public PostDao repository;
    public PostAdapter adapter;
    /**
     * The adapter is built with this first list, but refreshList later replaces this field and
     * gives the adapter a separate sorted list.
     */
    public ArrayList<PostItem> items = new ArrayList<>();
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public PostItem selectedPost;
    public AppUtils networkUtils;
    public PostAdapter.PostViewHolder selectedHolder;

    public PostMoreOptionsSheet optionsSheet;
    public int pendingIndex;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // Only builds the views and wires them together; the list is filled by onResume, which
        // runs after this and again on every return to the fragment.
        rootView = inflater.inflate(R.layout.fragemet_downloadscreen, container, false);
        repository = new PostDao(getActivity());
        recyclerView = rootView.findViewById(R.id.rv_post);
        emptyView = rootView.findViewById(R.id.no_data);
        adapter = new PostAdapter(getActivity(),items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        networkUtils = new AppUtils();
        optionsSheet = new PostMoreOptionsSheet();
        // Both listeners get this fragment so that taps on a post, or on an option in the sheet,
        // can call back into it.
        adapter.listener = new PostActionListener(this);
        optionsSheet.listener = new FragmentTabListener(this);
        return rootView;
    }

    @Override public void onResume() {
        super.onResume();
        refreshList();
    }

    public void refreshList() {
        // Empties the list the adapter was built with before the field is replaced by the
        // repository's result.
        items.clear();
        items = repository.getAllPosts();
        ArrayList<PostItem> updatedItems = new ArrayList<>();
        // Every post's url must decode to a ResultPage with at least one item, because get(0) is
        // read with no check. If the file is missing, File.lastModified returns 0, so the post is
        // dated at the epoch.
        for (int i = 0; i < items.size(); i++) {
            PostItem item = items.get(i);
            // The file sort compares Date: the last-modified time of the post's first saved file.
            item.Date = new Date(new File(Uri.parse(AppHelpers.getString(getActivity(),"file_path", "")+new Gson().fromJson(item.url, ResultPage.class).items.get(0).title).getPath()).lastModified());
            // A selectAllState of 1 marks every reloaded post as selected; any other value clears
            // them all, so per-item choices are dropped on each refresh.
            if (MainActivity.selectAllState == 1) {
                item.selected = 1;
            } else {
                item.selected = 0;
            }
            updatedItems.add(item);
        }
        // The title count changes only in selection mode, and it is either the full post count or
        // zero, to match the select-all pass above.
        if (MainActivity.selectionMode == 1) {
            if (MainActivity.selectAllState == 1) {
                MainActivity.titleText.setText(updatedItems.size()+" Selected");
            } else {
                MainActivity.titleText.setText("0 Selected");
            }
        }
        // With is_file set, posts are sorted newest file first, and reversed to oldest first when
        // is_file_dis is true.
        if (AppHelpers.getBoolean(getActivity(),"is_file")) {
            if (updatedItems.size() > 0){
                // Comparing g2 to g1 sorts dates in descending order, so a missing file with an
                // epoch date goes last.
                updatedItems.sort((g1, g2) -> {
                    return g2.Date.compareTo(g1.Date);
                });
            }
            if (AppHelpers.getBoolean(getActivity(),"is_file_dis")) {
                Collections.reverse(updatedItems);
            }
        }else {
            // In date mode the repository order is kept when is_date_dis is true and reversed when
            // it is false; for example, A,B,C returned shows as C,B,A.
            if (!AppHelpers.getBoolean(getActivity(),"is_date_dis"))
                Collections.reverse(updatedItems);
        }
        // The adapter gets the new list and the current selection mode before the full redraw.
        adapter.items = updatedItems;
        adapter.view_mode = MainActivity.selectionMode;
        adapter.notifyDataSetChanged();
        // The empty-state view appears only when no posts were loaded.
        emptyView.setVisibility(updatedItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("NewApi")
    public void shareItem(PostItem item,int type) {

        ArrayList<String> imageUrls = new ArrayList<>();
        ResultPage result = new Gson().fromJson(item.url,
                                                                      ResultPage.class);
        final List<MediaEntry> mediaEntryList = result.items;
        Intent intent;
        if (type == 1)
        {
            intent = new Intent(Intent.ACTION_SEND);
            if (mediaEntryList.get(0).count != 2)
            {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse(AppHelpers.getString(getActivity(),"file_path", "")+mediaEntryList.get(0).title));
            }
            else
            {
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse(AppHelpers.getString(getActivity(),"file_path", "")+mediaEntryList.get(0).url));
            }
            // Setting the package limits the chooser to that single app.
            intent.setPackage("com.instagram.android");
        }
        else
        {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            if (mediaEntryList.get(0).count != 2)
            {
                intent.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse(AppHelpers.getString(getActivity(),"file_path", "")+mediaEntryList.get(0).title));
            }
            else
            {
                intent.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse(AppHelpers.getString(getActivity(),"file_path", "")+mediaEntryList.get(0).url));
            }
            intent.putExtra(Intent.EXTRA_TEXT, "Shared Via: http://link.example/app");
        }
        startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Restores MainActivity's static toolbar views and picks the list or grid icon from
     * is_list_recycl. It then zeroes selectionMode and selectAllState before reloading, so the
     * reload deselects every post.
     */
    public void resetToolbar() {
        MainActivity.instaImage.setImageResource(R.drawable.ic_insta);
        MainActivity.moreImage.setImageResource(R.drawable.ic_more);
        MainActivity.backButton.setVisibility(View.GONE);
        MainActivity.gridImage.setImageResource(AppHelpers.getBoolean(getActivity(),"is_list_recycl")? R.drawable.ic_list : R.drawable.ic_grid);
        MainActivity.titleText.setText("Insta Saver");
        MainActivity.selectionMode = 0;
        MainActivity.selectAllState = 0;
        refreshList();
    }
}
