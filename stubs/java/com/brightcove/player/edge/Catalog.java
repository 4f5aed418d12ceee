// Stand-in for the Brightcove Player SDK (com.brightcove.player and its plugins): not served by any registry
// here. A renderer is not rebuilt: it decodes nothing; it keeps a playback clock (the position advances with the
// main looper's uptime up to the video's duration), emits the events the app listens for with position and
// duration, and reads videos from the replacement server's catalogue. Only the members the app calls; types and
// values the app never names are this stand-in's own.
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.elrevio.onehd.core.di.ServerSettings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads videos from the playback catalogue: GET {base}/videos/{id} (or /videos/ref:{referenceId}), where the base
 * is the setting onehd.url.brightcove (ServerSettings, as for the app's hosts; runs and tests point it at the
 * replacement server) + "playback/v1". With no setting every look-up fails. Answers arrive on the main thread.
 */
public class Catalog {
    private static final OkHttpClient client = new OkHttpClient();

    private final String baseUrl;
    private final String accountId;
    private final String policy;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Catalog(Builder b) {
        // The host comes only from the onehd.url.brightcove setting, unlike the SDK, whose
        // catalogue falls back to its own Playback API host when no base URL is given. With no
        // setting, baseUrl stays empty, so HttpUrl.parse in fetch returns null and each look-up
        // posts a CLIENT_ERROR to onError.
        String setting = ServerSettings.INSTANCE.url("brightcove", "");
        baseUrl = setting.isEmpty() ? "" : (setting.endsWith("/") ? setting : setting + "/") + "playback/v1";
        accountId = b.accountId;
        policy = b.policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        findVideoByID(videoId, null, listener);
    }

    public void findVideoByID(String videoId, HttpRequestConfig config, VideoListener listener) {
        fetch(videoId, config, listener);
    }

    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        fetch("ref:" + referenceId, null, listener);
    }

    private void fetch(String key, HttpRequestConfig config, VideoListener listener) {
        HttpUrl base = HttpUrl.parse(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        if (base == null) {
            fail(listener, new CatalogError("Bad catalogue URL " + baseUrl, "CLIENT_ERROR", null));
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegment("videos").addPathSegment(key);
        if (config != null) {
            for (Map.Entry<String, String> q : config.getQueryParameters().entrySet()) url.addQueryParameter(q.getKey(), q.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        request.header("Accept", policy == null ? "application/json" : "application/json;pk=" + policy);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, new CatalogError(String.valueOf(e.getMessage()), "NETWORK_ERROR", null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    try {
                        Video video = parseVideo(new JSONObject(body));
                        main.post(() -> listener.onVideo(video));
                    } catch (JSONException e) {
                        fail(listener, new CatalogError("Unreadable video: " + e.getMessage(), "CLIENT_ERROR", null));
                    }
                } else {
                    List<CatalogError> errors = parseErrors(body, code);
                    main.post(() -> listener.onError(errors));
                }
            }
        });
    }

    private void fail(VideoListener listener, CatalogError error) {
        main.post(() -> listener.onError(new ArrayList<>(Collections.singletonList(error))));
    }

    /** {"id","name","description","duration" (ms),"poster","custom_fields","sources":[{"src","type"}],"cuePoints":[{"time" (s),"name","type"}],
     *  "text_tracks":[{"src","label","mime_type"}],"audio_tracks":[name]} */
    static Video parseVideo(JSONObject json) throws JSONException {
        Map<String, Object> props = new HashMap<>();
        props.put(Video.Fields.ID, json.getString("id"));
        props.put(Video.Fields.NAME, json.optString("name", ""));
        if (json.has("description")) props.put(Video.Fields.DESCRIPTION, json.optString("description"));
        props.put(Video.Fields.DURATION, json.optLong("duration", 0L));
        String poster = json.optString("poster", "");
        if (!poster.isEmpty()) props.put(Video.Fields.THUMBNAIL, poster);
        JSONObject custom = json.optJSONObject("custom_fields");
        if (custom != null) {
            Map<String, Object> fields = new HashMap<>();
            for (Iterator<String> it = custom.keys(); it.hasNext(); ) {
                String k = it.next();
                fields.put(k, custom.opt(k));
            }
            props.put(Video.Fields.CUSTOM_FIELDS, fields);
        }
        Map<DeliveryType, SourceCollection> collections = new LinkedHashMap<>();
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject s = sources.getJSONObject(i);
            String type = s.optString("type", "");
            DeliveryType delivery = DeliveryType.fromType(type);
            SourceCollection c = collections.get(delivery);
            if (c == null) collections.put(delivery, c = new SourceCollection(delivery));
            c.getSources().add(new Source(s.getString("src"), type));
        }
        // caption tracks as the player lists them: (file, format) pairs
        ArrayList<Pair<Uri, BrightcoveCaptionFormat>> captions = new ArrayList<>();
        JSONArray texts = json.optJSONArray("text_tracks");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            JSONObject t = texts.getJSONObject(i);
            captions.add(new Pair<>(Uri.parse(t.getString("src")), new BrightcoveCaptionFormat(t.optString("mime_type", "text/vtt"), t.optString("label", t.optString("srclang")))));
        }
        if (!captions.isEmpty()) props.put(Video.Fields.CAPTION_SOURCES, captions);
        JSONArray audio = json.optJSONArray("audio_tracks");
        if (audio != null) {
            ArrayList<String> tracks = new ArrayList<>();
            for (int i = 0; i < audio.length(); i++) tracks.add(audio.getString(i));
            props.put(Video.Fields.AUDIO_TRACKS, tracks);
        }
        List<CuePoint> cuePoints = new ArrayList<>();
        JSONArray cues = json.optJSONArray("cuePoints");
        if (cues == null) cues = json.optJSONArray("cue_points");
        for (int i = 0; cues != null && i < cues.length(); i++) {
            JSONObject c = cues.getJSONObject(i);
            cuePoints.add(new CuePoint(Math.round(c.optDouble("time", 0) * 1000), c.optString("name", ""), c.optString("type", "")));
        }
        return new Video(props, collections, cuePoints);
    }

    /** An error answer: [{"error_code","error_subcode","message"}] (or one such object); else the HTTP status. */
    static List<CatalogError> parseErrors(String body, int status) {
        List<CatalogError> errors = new ArrayList<>();
        try {
            Object parsed = body.trim().startsWith("[") ? new JSONArray(body) : new JSONObject(body);
            JSONArray array = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray().put(parsed);
            for (int i = 0; i < array.length(); i++) {
                JSONObject e = array.getJSONObject(i);
                errors.add(new CatalogError(e.optString("message", "HTTP " + status), e.optString("error_code", "HTTP_" + status),
                        e.has("error_subcode") ? e.optString("error_subcode") : null));
            }
        } catch (JSONException ignored) {
            // not JSON: the status alone
        }
        if (errors.isEmpty()) errors.add(new CatalogError("HTTP " + status, "HTTP_" + status, null));
        return errors;
    }

    public static class Builder {
        private final String accountId;
        private String policy;

        public Builder(EventEmitter emitter, String accountId) { this.accountId = accountId; }

        /** The app names the vendor's host here; the setting takes its place. */
        public Builder setBaseURL(String baseUrl) {
            return this;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() { return new Catalog(this); }
    }
}
