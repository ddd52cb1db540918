// Stand-in for Firebase Cloud Messaging: while the app runs, polls the stand-in backend's push relay
// for this install's token and hands each data message to the app's messaging service.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private Context serviceContext;
    private FirebaseMessagingService service;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
            Thread poller = new Thread(instance::poll, "fcm-relay");
            poller.setDaemon(true);
            poller.start();
        }
        return instance;
    }

    private void poll() {
        while (true) {
            String backend = System.getProperty("casual.backend");
            if (backend != null) {
                try {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    String reply;
                    try (InputStream in = new URL(backend + "/relay/poll?token=" + URLEncoder.encode(token, "UTF-8")).openStream()) {
                        reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    }
                    JSONArray messages = new JSONObject(reply).getJSONArray("Messages");
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject message = messages.getJSONObject(i);
                        Map<String, String> data = new HashMap<>();
                        for (Iterator<String> keys = message.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            data.put(key, message.getString(key));
                        }
                        deliver(data);
                    }
                } catch (Exception e) {
                    // the relay is not reachable yet, or a message failed: go on polling
                }
            }
            try {
                // Messages arrive only while this process runs and polls every 250 ms; FCM instead
                // has Play services push them and start the app when needed.
                Thread.sleep(250);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Creates the service the manifest registers for MESSAGING_EVENT once per application, as the system would. */
    private void deliver(Map<String, String> data) throws Exception {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        FirebaseMessagingService target;
        synchronized (this) {
            if (service == null || serviceContext != context) {
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
                List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
                if (found.isEmpty()) {
                    return;
                }
                String name = found.get(0).serviceInfo.name;
                service = (FirebaseMessagingService) Class.forName(name).newInstance();
                service.attach(context, null, name, null, (Application) context, null);
                // The service is made once per application and never destroyed; Android starts it
                // for each message and stops it when its work is done.
                service.onCreate();
                serviceContext = context;
            }
            target = service;
        }
        target.onMessageReceived(new RemoteMessage(data));
    }
}
