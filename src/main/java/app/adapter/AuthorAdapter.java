/*
 * Binds a list of ItemData to author_item rows in a RecyclerView. onCreateViewHolder inflates a
 * row, and the holder looks up its round image view and name view once; onBindViewHolder then
 * fills them for each position. The constructor stores the caller's list itself, not a copy, so
 * whoever changes that list must call one of the adapter's notify methods for the rows to follow.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemData;

import com.bumptech.glide.Glide;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The Home tab's strip of saved authors: each row shows the author's picture (subtitle) and name
 * (title).
 */
public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorViewHolder> {

    /**
     * Passed to Glide as the owner of each image load, so loads follow this context's lifecycle.
     */
    public Context context;
    public ArrayList<ItemData> authors;

    public AuthorAdapter(Context context, ArrayList<ItemData> authors) {
        this.context = context;
        this.authors = authors;
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView authorImage;
        public TextView authorName;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            authorImage = itemView.findViewById(R.id.author_img);
            authorName = itemView.findViewById(R.id.author_name);
        }
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached (false), because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.author_item, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        ItemData author = authors.get(position);
        // The picture URL is taken from subtitle, and ic_insta shows in the circle while it loads.
        Glide.with(context).load(author.subtitle).placeholder(R.drawable.ic_insta).into(holder.authorImage);
        holder.authorName.setText(author.title);
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }
}
