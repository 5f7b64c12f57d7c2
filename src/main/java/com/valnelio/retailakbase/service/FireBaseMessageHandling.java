/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, turning each push into one system
 * notification unless the user has switched notifications off in AppPreferences. Data payloads go
 * through handleDataMessage, which picks the title, text, image and a tap target that is either a
 * deep link or the main screen. Notification payloads are also rebroadcast under the action
 * broadcast_action before they are shown. Both paths end in sendNotification, which may load an
 * image with Glide and then calls showNotification to make sure the channel exists and to post.
 * New tokens are handed to DataRepository to be saved and registered.
 */
package com.valnelio.retailakbase.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.view.home.HomeActivity;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import app.strings.StringDecryptor;

import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class FireBaseMessageHandling extends FirebaseMessagingService {

    /**
     * These are resolved when the service object is constructed. Android does that after the
     * Application's onCreate, which sets the static context that getStringResource reads.
     */
    private final String channelId = BaseApplication.getStringResource(R.string.notification_channel_id);
    private final String channelName = BaseApplication.getStringResource(R.string.notification_channel_name);
    private final String channelDescription = BaseApplication.getStringResource(R.string.notification_channel_desc);

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //------Notification disabled, We won't show any notification--------
        if (!AppPreferences.getInstance().isNotificationsEnabled()) {
            return;
        }
        //------Data payload
        if (remoteMessage.getData().size() > 0) {
            handleDataMessage(remoteMessage.getData());
            return;
        }
        //-----Notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }

        // The title falls back to an empty string, while the body and image URL may stay null.
        String notificationTitle = "";
        if (remoteMessage.getNotification().getTitle() != null) {
            notificationTitle = remoteMessage.getNotification().getTitle();
        }
        String notificationMessage = remoteMessage.getNotification().getBody();
        String imageURL = null;
        if (remoteMessage.getNotification().getImageUrl() != null) {
            imageURL = remoteMessage.getNotification().getImageUrl().toString();
        }
        // Check if message contains a data key and send it with the broadcast
        String extraKey = null;
        if (remoteMessage.getData().containsKey("data_key")) {
            extraKey = remoteMessage.getData().get("data_key");
        }

        // The broadcast carries the same title and body as the notification posted right after it.
        sendBroadcastNotification(notificationTitle, notificationMessage, extraKey);
        sendNotification(notificationTitle, notificationMessage, imageURL, createMainPendingIntent());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        AppLog.getInstance().logInfo("On New Token", token);
        saveFcmToken(token);
    }

    private void saveFcmToken(String newToken) {
        DataRepository.getInstance().saveAndRegisterToken(newToken);
    }

    private void showNotification(NotificationCompat.Builder builder) {
        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists adds no duplicate and keeps its importance, so repeating this before every post
        // only refreshes the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Every notification uses id 0, so a new push replaces the one still showing instead of
        // stacking: two pushes in a row leave only the second in the shade.
        notificationManagerCompat.notify(0, builder.build());
    }

    private void sendNotification(String title, String message, String imageURL, PendingIntent pendingIntent) {
        // if an image is given, the notification is posted once the image load finishes
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_logo_firebase)
                .setColor(AppUtils.getColorCompat(R.color.fireBase_notification_color))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (!TextUtils.isEmpty(imageURL)) { // start downloading the image on a separate thread
            // The load uses the application context, so it is not tied to any activity's
            // lifecycle. submit() starts the load off the calling thread, and the listener posts
            // the notification whether the load succeeds or fails.
            RequestBuilder<Bitmap> glideBuilder = Glide.with(BaseApplication.getAppContext()).asBitmap();
            glideBuilder.load(imageURL);
            glideBuilder.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    //the image failed to download so post the notification without the image
                    showNotification(builder);
                    // Returning false lets Glide continue with its default handling of the target,
                    // which has no effect on the notification already posted.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bp, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // This replaces the BigTextStyle set above, so when an image loads, the
                    // expanded view shows the picture instead of the full text.
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bp));
                    showNotification(builder);
                    return false;
                }
            });
            glideBuilder.submit();
        } else { // no image, post the notification right away
            showNotification(builder);
        }
    }

    private PendingIntent createMainPendingIntent() {
        // The feature flag picks the screen a tap opens: BottomNavActivity when APP_IS_BOTTOM_NAV
        // is enabled, otherwise HomeActivity.
        Intent intent = new Intent(this, AppSettingsResolver.isFeatureEnabled(SettingKey.APP_IS_BOTTOM_NAV) ? BottomNavActivity.class : HomeActivity.class);
        return createPendingIntent(intent);
    }

    private PendingIntent createPendingIntent(Intent intent) {
        // NEW_TASK is required to start an activity from a service. CLEAR_TASK drops any task
        // already open, so the tapped screen becomes the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every intent for the same activity share
        // one PendingIntent. Extras do not count in that match, so the newest notification's
        // extras overwrite the earlier ones.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void handleDataMessage(Map<String, String> data) {
        // The title defaults to the app name and the message and image to null; each is
        // overwritten only by a non-empty value.
        String imgUrl = null, title = AppUtils.getFormattedStringRes(R.string.app_name), message = null;

        if (!TextUtils.isEmpty(data.get("title"))) {
            title = data.get("title");
        }
        // mp_message wins over message when both are present; for example, {mp_message:"A",
        // message:"B"} shows "A".
        if (!TextUtils.isEmpty(data.get("mp_message"))) {
            message = data.get("mp_message");
        } else if (!TextUtils.isEmpty(data.get("message"))) {
            message = data.get("message");
        }

        // In the same way, attachment-url is preferred over img_url.
        if (!TextUtils.isEmpty(data.get("attachment-url"))) {
            imgUrl = data.get("attachment-url");
        } else if (!TextUtils.isEmpty(data.get("img_url"))) {
            imgUrl = data.get("img_url");
        }

        // A deep link is routed through SplashActivity, in the extra the splash reads it from.
        PendingIntent pendingIntent = null;
        // Check if message contains a deep link, then the intent must open this link else open the main screen
        if (!TextUtils.isEmpty(data.get("deep_link_url"))) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(StringDecryptor.decrypt(-68109899135144L), data.get("deep_link_url"));
            pendingIntent = createPendingIntent(intent);
        }

        // pendingIntent is still null here only when no deep link was given.
        if (pendingIntent == null) {
            // deep link was not sent, so get the pending intent for the main screen
            pendingIntent = createMainPendingIntent();
        }

        // Unescapes Java-style sequences that arrive as literal text. A title holding a backslash
        // followed by n becomes two lines, and a backslash-u00e9 sequence becomes é. For a null
        // message, unescapeJava returns null, leaving the text empty.
        sendNotification(StringEscapeUtils.unescapeJava(title), StringEscapeUtils.unescapeJava(message), imgUrl, pendingIntent);
    }

    /**
     * Sends an implicit broadcast with action broadcast_action. Any registered receiver gets the
     * title and body, plus PRODUCT_ID only when a data key was passed.
     */
    private void sendBroadcastNotification(String messageTitle, String messageBody, String dataKey) {
        Intent intent = new Intent();
        intent.setAction("broadcast_action");
        intent.putExtra("notification_title", messageTitle);
        intent.putExtra("notification_body", messageBody);
        if (dataKey != null) {
            intent.putExtra("PRODUCT_ID", dataKey);
        }
        sendBroadcast(intent);
    }

}
