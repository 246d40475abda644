/*
 * Lists colour swatches for RepostActivity's watermark panel, reading each Dimensions item's width
 * field as an ARGB colour int. Binding only paints the swatch. The click handler is registered
 * once per holder; it reads the colour at the holder's current adapter position, recolours the
 * activity's watermarkLayout and authorName, then passes the click on. onColorItemSelected must be
 * assigned before the first tap.
 */
package app.main.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PostAdapter;
import app.model.Dimensions;
import app.util.AppUtils;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.List;

/**
 * One swatch per row; each item's width is a colour. A tap colours the watermark with the swatch,
 * writes the author name in white on a dark swatch and black on a light one, and hands the click on
 * to onColorItemSelected.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public RepostActivity activity;
    public List<Dimensions> colorItems;
    /**
     * The constructor does not set this; a tap while it is still null throws.
     */
    public PostAdapter.ItemClickListener onColorItemSelected;

    public ColorAdapter(RepostActivity activity, List<Dimensions> colorItems) {
        this.activity = activity;
        this.colorItems = colorItems;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.view_color);
            // The listener is registered once when the holder is created, so it reads the position
            // at tap time instead of capturing it at bind time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // width is used directly as a colour int; for example, 0xFF000000 is opaque black.
            int color = colorItems.get(getAdapterPosition()).width;
            activity.watermarkLayout.setBackgroundColor(color);
            activity.authorName.setTextColor(AppUtils.isDarkColor(color)
                    ? activity.getResources().getColor(R.color.Withe)
                    : activity.getResources().getColor(R.color.Black));
            onColorItemSelected.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Only the background changes per row; no mark is drawn for the chosen swatch.
        holder.swatch.setBackgroundColor(colorItems.get(position).width);
    }

    @Override
    public int getItemCount() {
        return colorItems.size();
    }
}
