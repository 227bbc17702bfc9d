/*
 * Shows map search results as location_item rows, with each PoiItem's title and its snippet as the
 * address. The click interface comes from the shared interfaces package rather than being nested
 * here. The handler is attached only when a listener exists at bind time, so setOnClickListener
 * has to be called before rows bind or be followed by a notify. The list must be non-null because
 * getItemCount reads its size directly.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.amap.api.services.core.PoiItem;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.interfaces.OnItemClickListener;
import java.util.List;

/**
 * Places found by the map search: name and address.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder> {
    private Context context;
    private List<PoiItem> list;
    private LayoutInflater inflater;
    private OnItemClickListener mListener;

    public LocationAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.location_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        PoiItem bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        // The snippet is what the search returns as the place's address text.
        holder.tv_address.setText(bean.getSnippet());
        // With no listener at bind time no handler is attached. Rows bound before a listener
        // arrives stay untappable until they bind again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it matches the current layout rather
                    // than the bind-time position.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size without a null check, so the list passed to the constructor must not be
        // null.
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
