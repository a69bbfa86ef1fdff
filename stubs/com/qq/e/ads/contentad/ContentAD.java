package com.qq.e.ads.contentad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the GDT ad SDK's content feed. A load with a position id delivers, on the main
 * thread after the call, one information item whose image is a plain file this stand-in writes,
 * so that it loads without a network; a blank id gets no content.
 */
public class ContentAD {
    public interface ContentADListener {
        void onContentADLoaded(List<ContentAdData> list);

        void onNoContentAD(int errorCode);

        void onContentADStatusChanged(ContentAdData contentAdData);

        void onContentADError(ContentAdData contentAdData, int errorCode);

        void onADVideoLoaded(ContentAdData contentAdData);
    }

    private final Context context;
    private final String posId;
    private final ContentADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ContentAD(Context context, String posId, ContentADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int page, int channel, boolean isManualOperation) {
        main.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoContentAD(5001);
                return;
            }
            String title = "Channel " + channel + ", page " + page;
            List<ContentAdData> items = Collections.singletonList(new ContentData(title, Collections.singletonList(image())));
            listener.onContentADLoaded(items);
        });
    }

    private String image() {
        File file = new File(context.getCacheDir(), "content_ad.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file).toString();
    }
}
