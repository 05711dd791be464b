package com.localytics.androidx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InboxRecyclerViewAdapter extends RecyclerView.Adapter<InboxRecyclerViewAdapter.ViewHolder> {

	private final static int PREFETCH_COUNT = 6;

	private final Context context;
	private final List<InboxCampaign> inboxCampaigns;
	private final OnItemClick onItemClick;
	private final InboxType inboxType;
	private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
	private boolean downloadsThumbnails = true;

	public InboxRecyclerViewAdapter(Context context, final OnItemClick onItemClick) {
		this(context, onItemClick, InboxType.getDefault());
	}

	public InboxRecyclerViewAdapter(final Context context, final OnItemClick onItemClick, final InboxType inboxType) {
		this.context = context;
		this.inboxCampaigns = new ArrayList<>();
		this.onItemClick = onItemClick;
		this.inboxType = inboxType;
	}

	public InboxRecyclerViewAdapter(final Context context, final OnItemClick onItemClick, final RecyclerView recyclerView, final Drawable background, final int dragDirections) {
		this(context, onItemClick, recyclerView, background, dragDirections, InboxType.getDefault());
	}

	public InboxRecyclerViewAdapter(final Context context, final OnItemClick onItemClick, final RecyclerView recyclerView, final Drawable background, final int dragDirections, final InboxType inboxType) {
		this.context = context;
		this.inboxCampaigns = new ArrayList<>();
		this.onItemClick = onItemClick;
		this.inboxType = inboxType;

		SwipeToDeleteCallback.attachToRecyclerView(recyclerView, position -> {
			removeCampaign(position);
		}, background, dragDirections);
	}

	private void applyCampaignsAndRefresh(final List<InboxCampaign> inboxCampaigns, final Listener listener) {
		this.setCampaigns(inboxCampaigns);

		refreshData(listener);
	}

	private void postDisplayableCampaigns(@Nullable final Listener listener) {
		final List<InboxCampaign> inboxCampaigns = Localytics.getDisplayableInboxCampaigns();

		mainThreadHandler.post(() -> {
			applyCampaignsAndRefresh(inboxCampaigns, listener);
		});
	}

	private void inboxRefreshed(final List<InboxCampaign> inboxCampaigns, @Nullable final Listener listener) {
		this.setCampaigns(inboxCampaigns);

		// Download thumbnails for the refreshed campaigns
		if (downloadsThumbnails) {
			LocalyticsManager.getInstance().downloadInboxThumbnails(inboxCampaigns);
		}

		if (listener != null) {
			listener.didFinishLoadingCampaigns();
		}
	}

	private void removeCampaign(final int position) {
		if (position >= 0 && position < inboxCampaigns.size()) {
			InboxCampaign campaign = inboxCampaigns.get(position);

			if (campaign == null) {
				notifyItemChanged(position);
			} else {
				campaign.delete();
				inboxCampaigns.remove(position);
				notifyItemRemoved(position);
			}
		} else {
			// Position is out of range; rebind all rows
			notifyDataSetChanged();
		}
	}

	private void setCampaigns(List<InboxCampaign> inboxCampaigns) {
		this.inboxCampaigns.clear();
		this.inboxCampaigns.addAll(inboxCampaigns);

		prefetchVisibleThumbnails(inboxCampaigns);

		notifyDataSetChanged();
	}

	public void setDownloadsThumbnails(final boolean doesDownloadThumbnails) {
		this.downloadsThumbnails = doesDownloadThumbnails;
	}

	public void getData(final Listener listener) {
		Thread thread = new Thread(() -> {
			postDisplayableCampaigns(listener);
		});
		thread.start();
	}

	private void refreshData(final Listener listener) {
		Localytics.refreshInboxCampaigns(new InboxRefreshListener() {
			@Override
			public void localyticsRefreshedInboxCampaigns(List<InboxCampaign> messages) {
				inboxRefreshed(messages, listener);
			}
		});
	}

	/**
	 * Starts loading thumbnails for the first PREFETCH_COUNT campaigns before their rows are bound.
	 */
	private void prefetchVisibleThumbnails(final List<InboxCampaign> inboxCampaigns) {
		if (!downloadsThumbnails || inboxCampaigns.isEmpty()) {
			return;
		}

		final int targetWidthPx;
		final int targetHeightPx;
		final Bitmap.Config bitmapConfig;

		if (inboxType == InboxType.CARD) {
			targetWidthPx = InboxCardItem.getThumbnailTargetWidthPx(context);
			targetHeightPx = InboxCardItem.getThumbnailTargetHeightPx(context);
			bitmapConfig = Bitmap.Config.ARGB_8888;
		} else {
			targetWidthPx = InboxListItem.getThumbnailTargetSizePx(context);
			targetHeightPx = targetWidthPx;
			bitmapConfig = Bitmap.Config.RGB_565;
		}

		final int prefetchCount = Math.min(PREFETCH_COUNT, inboxCampaigns.size());
		final InboxThumbnailLoader thumbnailLoader = InboxThumbnailLoader.get();

		for (int i = 0; i < prefetchCount; i++) {
			InboxCampaign inboxCampaign = inboxCampaigns.get(i);

			if (inboxCampaign == null || !inboxCampaign.hasThumbnail()) {
				continue;
			}

			Uri localThumbnailUri = inboxCampaign.getLocalThumbnailUri();

			if (localThumbnailUri != null) {
				thumbnailLoader.prefetch(localThumbnailUri, targetWidthPx, targetHeightPx, bitmapConfig);
			}
		}
	}

	@Override
	public int getItemCount() {
		return inboxCampaigns.size();
	}

	@Override
	public int getItemViewType(int position) {
		return inboxType.ordinal();
	}

	@Override
	public void onBindViewHolder(final InboxRecyclerViewAdapter.ViewHolder holder, final int position) {
		final InboxCampaign inboxCampaign = inboxCampaigns.get(position);

		holder.bind(inboxCampaign, downloadsThumbnails);

		if (onItemClick != null) {
			holder.itemView.setOnClickListener(v -> {
				final int currentPosition = holder.getAdapterPosition();
				if (currentPosition != RecyclerView.NO_POSITION) {
					onItemClick.onItemClick(currentPosition, inboxCampaign);
				}
			});
		}
	}

	@Override
	public InboxRecyclerViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View inboxViewCard;

		/*
         * Runtime UI selector:
         * CARD  -> InboxCardItem, centered thumbnail-first card.
         * other -> InboxListItem, compact horizontal row.
         */
		if (viewType == InboxType.CARD.ordinal()) {
			inboxViewCard = new InboxCardItem(context);
		} else {
			inboxViewCard = new InboxListItem(context);
		}

		return new ViewHolder(inboxViewCard);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private final InboxItemView inboxItemView;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);

			inboxItemView = (InboxItemView) itemView;
		}

		public void bind(final InboxCampaign inboxCampaign, final boolean loadDownloadedThumbnails) {
			inboxItemView.populateViews(inboxCampaign, loadDownloadedThumbnails);
		}
	}

	public interface Listener {
		void didFinishLoadingCampaigns();
	}

	public interface OnItemClick {
		void onItemClick(final int index, final InboxCampaign inboxCampaign);
	}
}
