/*
 * Binds saved PostItem rows into a RecyclerView, choosing one of two row layouts from the
 * "is_list_recycl" preference. Each bind parses the item's url field as JSON into a ResultPage,
 * and its media entries decide the type icon, the count or time text and the thumbnail. view_mode
 * switches rows between normal mode, which shows the more button, and selection mode, which shows
 * a selected or unselected mark taken from item.selected. Click, long-click and more listeners are
 * rebuilt on each bind with this adapter and the row's item, holder or position.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.hashtag.HashTagHelper;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.example.instagrampostdownloadapplication.Utile.ExpandableTextView;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    /**
     * The constructor replaces this with the caller's list object, so the caller and the adapter
     * share one list.
     */
    public List<PostItem> items = new ArrayList<>();
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    public View currentView;
    public PostListener listener;
    public Context context;
    /**
     * Replaced on every bind in the list-preference layout, so it refers to the helper of the last
     * row bound.
     */
    public HashTagHelper hashtagHelper;

    // 1 = selection mode
    public int view_mode=0;




    public PostAdapter(Context context, List<PostItem> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * Declares no methods; it only gives the listener field a type.
     */
    public interface PostListener {
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }



    public class PostViewHolder extends RecyclerView.ViewHolder {

        public ImageView postImage;
        public CircleImageView authorAvatar;
        public TextView authorName;
        public ExpandableTextView hashtagText;
        public LinearLayout postButton;
        public ImageView typeIcon;
        public LinearLayout moreButton;
        public LinearLayout timeLayout;
        public TextView timeText;
        public ImageView moreIcon;
        public TextView copyHashtagText;
        public ImageView selectIcon;


        public LinearLayout selectLayout;

        public PostViewHolder(View itemView) {
            super(itemView);
            postImage = itemView.findViewById(R.id.post_img);
            authorAvatar = itemView.findViewById(R.id.auto_img);
            authorName = itemView.findViewById(R.id.autho_name);
            hashtagText = itemView.findViewById(R.id.txt_hastag);
            postButton = itemView.findViewById(R.id.btn_post);
            typeIcon = itemView.findViewById(R.id.image_type);
            moreButton = itemView.findViewById(R.id.btn_more);
            timeLayout = itemView.findViewById(R.id.lin_time);
            timeText = itemView.findViewById(R.id.txt_time);
            moreIcon = itemView.findViewById(R.id.more_img);
            copyHashtagText=itemView.findViewById(R.id.copyhstag);
            selectIcon=itemView.findViewById(R.id.selcte_img);
            selectLayout=itemView.findViewById(R.id.select_more);




        }
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // True inflates post_grid and false inflates post_list. onBindViewHolder reads the same
        // key to choose between hashtagText and copyHashtagText, so the two reads must agree for
        // the views it shows.
        if(AppHelpers.getBoolean(context,"is_list_recycl")) {
            currentView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_grid, parent, false);

        }else {
            currentView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_list, parent, false);


        }
        return new PostViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {



        final PostItem item = items.get(position);


        Gson gson = new Gson();
        // The url column holds a JSON ResultPage, and its items list drives the icon, the text and
        // the thumbnail below.
        ResultPage itemDetail = gson.fromJson(item.url, ResultPage.class);
        final List<MediaEntry> post_img_data=itemDetail.items;


       // Selection mode hides the more button, shows the select mark and disables hashtagText. The
       // preference branch below can enable hashtagText again.
       if(view_mode==1){

           if (item.selected==1){
               holder.selectIcon.setImageResource(R.drawable.ic_select);
           }else {
               holder.selectIcon.setImageResource(R.drawable.ic_unselect);
           }

           holder.selectLayout.setVisibility(View.VISIBLE);
           holder.moreButton.setVisibility(View.GONE);
           holder.hashtagText.setEnabled(false);

       }else {
           holder.moreIcon.setImageResource(R.drawable.more_back);
           holder.selectLayout.setVisibility(View.GONE);
           holder.moreButton.setVisibility(View.VISIBLE);
           holder.hashtagText.setEnabled(true);
       }

       if (AppHelpers.getBoolean(context,"is_list_recycl")){
           holder.copyHashtagText.setVisibility(View.GONE);
           holder.hashtagText.setVisibility(View.VISIBLE);
           // && binds tighter than ||, so this reads as length >= 70, or (contains '#' and not
           // empty). For example, "#a" enables the view, while a 69-character text with no '#'
           // disables it.
           if (item.hashtag.length()>=70||item.hashtag.contains("#")&&!item.hashtag.equals("")){
               holder.hashtagText.setEnabled(true);
           }else {
               holder.hashtagText.setEnabled(false);

           }
       }else {
           holder.copyHashtagText.setVisibility(View.VISIBLE);
           holder.hashtagText.setVisibility(View.GONE);
           holder.hashtagText.setEnabled(false);

       }




        // totalCount 1 shows a picture count. totalCount 2, or a first entry whose count is 2,
        // shows the play icon with the first entry's thumbnail string as the time text. Anything
        // else falls back to the picture count.
        if (itemDetail.totalCount==1){
            holder.typeIcon.setVisibility(View.GONE);
            // %02d pads to two digits, so one entry gives "01 Pic" and twelve give "12 Pic".
            holder.timeText.setText(String.format("%02d", post_img_data.size())+" Pic");

        }else if (itemDetail.totalCount==2) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_play_b);
            holder.timeText.setText(post_img_data.get(0).thumbnail);
        } else if (post_img_data.get(0).count == 2) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.typeIcon.setImageResource(R.drawable.ic_play_b);
            holder.timeText.setText(post_img_data.get(0).thumbnail);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
            holder.timeText.setText(String.format("%02d", post_img_data.size())+" Pic");

        }


       if(post_img_data.size() > 0) {
           // The path is the stored "file_path" prefix joined to the first entry's title. The size
           // check keeps get(0) off an empty list.
           Uri uri = Uri.parse(AppHelpers.getString(context,"file_path","") + post_img_data.get(0).title);
           holder.postImage.setImageURI(uri);
       }




        // Extra characters passed to HashTagHelper together with the hashtag colour.
        char[] chars = { '_','$' ,};

        if (AppHelpers.getBoolean(context,"is_list_recycl")) {
            hashtagHelper =new HashTagHelper(context.getResources().getColor(R.color.hastag
            ),null,chars);

            hashtagHelper.attachTo(holder.hashtagText);
        }

        String url = item.authorImage;
        // Glide runs only for a non-empty avatar URL. Otherwise a recycled row keeps whatever
        // avatar it showed last.
        if (url!=null && !url.equals(""))
            Glide.with(context).load(url).centerCrop().into((ImageView) holder.authorAvatar);

        holder.authorName.setText(item.authorName);
        holder.hashtagText.setText(item.hashtag);
        holder.copyHashtagText.setText(item.hashtag);

        // Rebuilt on every bind so that each listener captures this row's current item, holder and
        // position.
        holder.postButton.setOnClickListener(new PostClickListener(this, item, holder));
        holder.postButton.setOnLongClickListener(new PostLongClickListener(this, position));
        holder.moreButton.setOnClickListener(new PostMoreListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
