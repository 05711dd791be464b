package com.localytics.androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Date;

import unnamed.RequestBuilder;

/**
 * Centered card used by the InboxType.CARD rendering mode.
 */
public class InboxCardItem extends FrameLayout implements InboxItemView, SwipeContentRectProvider {

	private final static String CARD_BACKGROUND_COLOR = "#FFFFFF";
	private final static String TITLE_TEXT_COLOR = "#1A1A1A";
	private final static String TIME_TEXT_COLOR = "#6B6B6B";
	private final static String IMAGE_BACKGROUND_COLOR = "#EEEEEE";
	private final static String PLACEHOLDER_BACKGROUND_COLOR = "#F5F5F5";

	private final static float IMAGE_ASPECT_RATIO = 16f / 9f;

	private final static int MAX_CARD_WIDTH_DP = 600;
	private final static int CARD_OUTER_MARGIN_DP = 12;
	private final static int CARD_VERTICAL_MARGIN_DP = 8;
	private final static int CARD_CORNER_RADIUS_DP = 12;
	private final static int CARD_ELEVATION_DP = 4;
	private final static int TEXT_PADDING_DP = 16;
	private final static int APP_ICON_PADDING_DP = 48;

	private final static int UNREAD_DOT_SIZE_DP = 10;
	private final static int UNREAD_DOT_MARGIN_DP = 12;

	private final int targetImageWidthPx;
	private final int targetImageHeightPx;
	private final int appIconPaddingPx;
	private Drawable appIconDrawable;

	private ImageView thumbnailImageView;
	private AspectRatioFrameLayout imageContainer;
	private TextView titleTextView;
	private TextView timeTextView;
	private UnreadIndicatorView unreadIndicatorView;
	private FrameLayout cardContainer;
	private final BroadcastReceiver messageReceiver;
	private long campaignId;
	private Uri localThumbnailUri;
	private boolean loadDownloadedThumbnail;

	public InboxCardItem(final Context context) {
		this(context, null);
	}

	public InboxCardItem(final Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		targetImageWidthPx = InboxCardItem.getThumbnailTargetWidthPx(context);
		targetImageHeightPx = InboxCardItem.getThumbnailTargetHeightPx(context);
		appIconPaddingPx = Utils.dpToPx(APP_ICON_PADDING_DP, context);
		appIconDrawable = loadAppIcon(context);
		initViews();

		messageReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				final long receivedCampaignId = intent.getLongExtra("campaign_id", 0);

				if (campaignId == receivedCampaignId) {
					requestThumbnail(localThumbnailUri);
				}
			}
		};
	}

	private CharSequence capitalizeFirstCharacter(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			final StringBuilder builder = new StringBuilder();

			builder.append(Character.toUpperCase(text.charAt(0)));
			if (text.length() > 1) {
				builder.append(text.subSequence(1, text.length()));
			}

			return builder.toString();
		}

		return null;
	}

	public static int getThumbnailTargetHeightPx(final Context context) {
		return Math.max(1, Math.round(getThumbnailTargetWidthPx(context) / IMAGE_ASPECT_RATIO));
	}

	public static int getThumbnailTargetWidthPx(final Context context) {
		final int screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
		final int maxCardWidthPx = Utils.dpToPx(MAX_CARD_WIDTH_DP, context);

		return Math.min(screenWidthPx, maxCardWidthPx);
	}

	private void initViews() {
		final Context context = getContext();
		final int outerMarginPx = Utils.dpToPx(CARD_OUTER_MARGIN_DP, context);
		final int verticalMarginPx = Utils.dpToPx(CARD_VERTICAL_MARGIN_DP, context);
		final int textPaddingPx = Utils.dpToPx(TEXT_PADDING_DP, context);
		final int cornerRadiusPx = Utils.dpToPx(CARD_CORNER_RADIUS_DP, context);
		final int elevationPx = Utils.dpToPx(CARD_ELEVATION_DP, context);
		final int dotSizePx = Utils.dpToPx(UNREAD_DOT_SIZE_DP, context);
		final int dotMarginPx = Utils.dpToPx(UNREAD_DOT_MARGIN_DP, context);

		setPadding(outerMarginPx, verticalMarginPx, outerMarginPx, verticalMarginPx);
		setClipChildren(false);
		setClipToPadding(false);
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		cardContainer = new FrameLayout(context);
		cardContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL));
		final GradientDrawable cardBackground = new GradientDrawable();
		cardBackground.setShape(GradientDrawable.RECTANGLE);
		cardBackground.setColor(Color.parseColor(CARD_BACKGROUND_COLOR));
		cardBackground.setCornerRadius(cornerRadiusPx);
		cardContainer.setBackground(cardBackground);

		cardContainer.setElevation(elevationPx);
		cardContainer.setOutlineProvider(new RoundedOutlineProvider(cornerRadiusPx));
		cardContainer.setClipToOutline(true);

		final LinearLayout contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));

		imageContainer = new AspectRatioFrameLayout(context, IMAGE_ASPECT_RATIO);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		thumbnailImageView = new ImageView(context);
		thumbnailImageView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumbnailImageView.setBackgroundColor(Color.parseColor(IMAGE_BACKGROUND_COLOR));
		imageContainer.addView(thumbnailImageView);
		contentLayout.addView(imageContainer);

		final LinearLayout textLayout = new LinearLayout(context);
		textLayout.setOrientation(LinearLayout.VERTICAL);
		textLayout.setPadding(textPaddingPx, textPaddingPx, textPaddingPx, textPaddingPx);
		textLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		titleTextView = new TextView(context);
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F);
		titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
		titleTextView.setTextColor(Color.parseColor(TITLE_TEXT_COLOR));
		titleTextView.setMaxLines(2);
		titleTextView.setEllipsize(TextUtils.TruncateAt.END);
		titleTextView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		textLayout.addView(titleTextView);

		timeTextView = new TextView(context);
		timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);
		timeTextView.setTextColor(Color.parseColor(TIME_TEXT_COLOR));
		final LinearLayout.LayoutParams timeParams =
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		timeParams.topMargin = Utils.dpToPx(6, context);
		timeTextView.setLayoutParams(timeParams);
		textLayout.addView(timeTextView);

		contentLayout.addView(textLayout);
		cardContainer.addView(contentLayout);

		unreadIndicatorView = new UnreadIndicatorView(context);
		final FrameLayout.LayoutParams unreadLayoutParams =
				new FrameLayout.LayoutParams(dotSizePx, dotSizePx, Gravity.TOP | Gravity.END);
		unreadLayoutParams.setMargins(dotMarginPx, dotMarginPx, dotMarginPx, dotMarginPx);
		unreadIndicatorView.setLayoutParams(unreadLayoutParams);
		cardContainer.addView(unreadIndicatorView);

		addView(cardContainer);
	}

	private static Drawable loadAppIcon(final Context context) {
		try {
			final PackageManager packageManager = context.getPackageManager();

			return packageManager.getApplicationIcon(context.getPackageName());
		} catch (PackageManager.NameNotFoundException | RuntimeException ex) {
			// Continue with no app-icon fallback.
		}

		return null;
	}

	private void requestThumbnail(@Nullable final Uri thumbnailUri) {
		if (thumbnailUri == null) {
			showAppIconPlaceholder();

			return;
		}

		showAppIconPlaceholder();

		InboxThumbnailLoader.get().load(
				thumbnailUri,
				thumbnailImageView,
				targetImageWidthPx,
				targetImageHeightPx,
				new InboxThumbnailLoader.ResultCallback() {
					@Override
					public void onLoaded(Bitmap bitmap) {
						showThumbnailBitmap(bitmap);
					}

					@Override
					public void onMissing() {
						showAppIconPlaceholder();
					}
				});
	}

	private void setThumbnailImage(final boolean thumbnailExists, @Nullable final Uri thumbnailUri) {
		localThumbnailUri = thumbnailUri;
		imageContainer.setVisibility(View.VISIBLE);

		if (!thumbnailExists || thumbnailUri == null) {
			InboxThumbnailLoader.get().cancel(thumbnailImageView);
			showAppIconPlaceholder();
			return;
		}

		requestThumbnail(thumbnailUri);
	}

	private void setTime(final Date date) {
		final long currentMillis = System.currentTimeMillis();
		final CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(
				date.getTime(),
				currentMillis,
				DateUtils.MINUTE_IN_MILLIS,
				DateUtils.FORMAT_ABBREV_RELATIVE);

		timeTextView.setText(capitalizeFirstCharacter(relativeTime));
	}

	private void setTitle(final String messageTitle) {
		if (TextUtils.isEmpty(messageTitle)) {
			titleTextView.setVisibility(View.GONE);
		} else {
			titleTextView.setVisibility(View.VISIBLE);
			titleTextView.setText(messageTitle);
		}
	}

	private void setUnreadState(final boolean isRead) {
		unreadIndicatorView.setVisibility(isRead ? View.INVISIBLE : View.VISIBLE);
	}

	private void showAppIconPlaceholder() {
		thumbnailImageView.setBackgroundColor(Color.parseColor(PLACEHOLDER_BACKGROUND_COLOR));

		if (appIconDrawable != null) {
			thumbnailImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			thumbnailImageView.setPadding(appIconPaddingPx, appIconPaddingPx, appIconPaddingPx, appIconPaddingPx);
			thumbnailImageView.setImageDrawable(appIconDrawable);
		} else {
			thumbnailImageView.setImageDrawable(null);
		}
	}

	private void showThumbnailBitmap(Bitmap bitmap) {
		thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumbnailImageView.setBackgroundColor(Color.parseColor(IMAGE_BACKGROUND_COLOR));
		thumbnailImageView.setPadding(0, 0, 0, 0);
		thumbnailImageView.setImageBitmap(bitmap);
	}

	@Override
	public int getSwipeContentCornerRadiusPx() {
		return Utils.dpToPx(CARD_CORNER_RADIUS_DP, getContext());
	}

	@Override
	public void getSwipeContentRect(Rect outRect) {
		if (cardContainer != null && cardContainer.getWidth() > 0 && cardContainer.getHeight() > 0) {
			outRect.set(
					cardContainer.getLeft(),
					cardContainer.getTop(),
					cardContainer.getRight(),
					cardContainer.getBottom());

			return;
		}

		outRect.set(
				getPaddingLeft(),
				getPaddingTop(),
				getWidth() - getPaddingRight(),
				getHeight() - getPaddingBottom());
	}

	public ImageView getThumbnailImageView() {
		return thumbnailImageView;
	}

	public TextView getTimeTextView() {
		return timeTextView;
	}

	public TextView getTitleTextView() {
		return titleTextView;
	}

	public UnreadIndicatorView getUnreadIndicatorView() {
		return unreadIndicatorView;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (loadDownloadedThumbnail) {
			final IntentFilter intentFilter = new IntentFilter("com.localytics.intent.action.THUMBNAIL_DOWNLOADED");

			RequestBuilder.getInstance(getContext()).registerReceiver(messageReceiver, intentFilter);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (loadDownloadedThumbnail) {
			RequestBuilder.getInstance(getContext()).unregisterReceiver(messageReceiver);
		}

		InboxThumbnailLoader.get().cancel(thumbnailImageView);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int maxCardWidthPx = Utils.dpToPx(MAX_CARD_WIDTH_DP, getContext());
		final int availableWidthPx =
				View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		final ViewGroup.LayoutParams cardParams = cardContainer.getLayoutParams();
		final int desiredWidth = availableWidthPx > maxCardWidthPx ? maxCardWidthPx : ViewGroup.LayoutParams.MATCH_PARENT;

		if (cardParams.width != desiredWidth) {
			cardParams.width = desiredWidth;
			cardContainer.setLayoutParams(cardParams);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void populateViews(final InboxCampaign inboxCampaign, boolean loadDownloadedThumbnail) {
		this.loadDownloadedThumbnail = loadDownloadedThumbnail;
		campaignId = inboxCampaign.getCampaignId();

		setUnreadState(inboxCampaign.isRead());
		setTitle(inboxCampaign.getTitle());
		setTime(inboxCampaign.getReceivedDate());

		if (loadDownloadedThumbnail) {
			setThumbnailImage(inboxCampaign.hasThumbnail(), inboxCampaign.getLocalThumbnailUri());
		}
	}

	public static final class AspectRatioFrameLayout extends FrameLayout {
		private final float aspectRatio;

		public AspectRatioFrameLayout(final Context context, final float aspectRatio) {
			super(context);
			this.aspectRatio = aspectRatio;
		}

		@Override
		public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
			super.onMeasure(
					widthMeasureSpec,
					View.MeasureSpec.makeMeasureSpec(
							Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
							View.MeasureSpec.EXACTLY));
		}
	}

	public static final class RoundedOutlineProvider extends ViewOutlineProvider {

		private final float cornerRadius;

		public RoundedOutlineProvider(final float cornerRadius) {
			this.cornerRadius = cornerRadius;
		}

		@Override
		public void getOutline(final View view, final Outline outline) {
			outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
		}
	}
}
