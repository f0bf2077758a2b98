package com.renlaren.devicemodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.proto.Watchdial;
import com.google.protobuf.ByteString;
import com.pritezo.fitcloud.sdk.FakeWatch;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.devicemodule.activity.CreekDialActivity;
import com.renlaren.devicemodule.activity.CustomDialActivity;
import com.renlaren.devicemodule.activity.DialCustomFeatureActivity;
import com.renlaren.devicemodule.activity.DialDetailActivity;
import com.renlaren.devicemodule.activity.DialListActivity;
import com.renlaren.devicemodule.activity.DialMarketActivity;
import com.renlaren.devicemodule.bean.DialFeatureBean;
import com.renlaren.devicemodule.bean.DialItemBean;
import com.renlaren.devicemodule.fragment.DialMineFragment;
import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.DeviceInfoBean;
import entity.SettingRecord;
import json.JsonUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** K1–K3: the dial market's online tab, one category and a dial's install, from the backend stand-in's dial files; K4: a Creek dial's install; K5: a Creek dial's complications; K6: a photo dial. */
@RunWith(RobolectricTestRunner.class)
public class DialTest {
    static {
        Backend.SERVER.baseUrl();
    }

    /** K1: the dial market's online tab shows the server's dial categories for the watch's model. */
    @Test
    public void onlineTabShowsTheCategories() throws Exception {
        Path outdoor = Files.createDirectories(Backend.DATA.resolve("files/dials/Outdoor"));
        Files.write(outdoor.resolve("trail_map.bin"), new byte[]{1, 2, 3});
        String userId = Backend.signIn("dial-market");
        BleDevice watch = new BleDevice();
        watch.setMac(CreekWatches.MAC);
        watch.setDeviceModel("13F0");
        DeviceObserver.getInstance().device = watch;

        Application app = RuntimeEnvironment.getApplication();
        DialMarketActivity.Companion.newInstance(CreekWatches.caller(), CreekWatches.MAC, userId, false);
        DialMarketActivity market = CreekWatches.open(DialMarketActivity.class, shadowOf(app).getNextStartedActivity());

        CreekWatches.await(() -> Views.shows(market.getWindow().getDecorView(), "Outdoor"));
        Views.withText(market.getWindow().getDecorView(), "trail map");
    }

    /** K2: one category of the dial market lists the server's dials of that category. */
    @Test
    public void categoryShowsItsDials() throws Exception {
        Path sport = Files.createDirectories(Backend.DATA.resolve("files/dials/7_Sport"));
        Files.write(sport.resolve("run_fast.bin"), new byte[]{1, 2, 3});
        Files.write(sport.resolve("big_digits.bin"), new byte[]{4, 5, 6});
        String userId = Backend.signIn("dial-list");
        BleDevice watch = new BleDevice();
        watch.setMac(CreekWatches.MAC);
        watch.setDeviceModel("ALW17");
        DeviceObserver.getInstance().device = watch;

        RecyclerView dials = openCategory("Sport", true, CreekWatches.MAC, userId, 2);

        Views.withText(dials.getRootView(), "run fast");
        assertEquals(2, dials.getAdapter().getItemCount());
    }

    /** K5: a Creek dial's complications come from the watch; another one picked is set on the watch and shown checked. */
    @Test
    public void dialComplicationChoiceIsSetOnTheWatch() throws Exception {
        com.example.mylibrary.FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("parseDial")) {
                watch.send(call.method, complications(Arrays.asList(0, 1)));
            } else if (call.method.startsWith("setCurrentFunction")) {
                watch.send(call.method, complications((List<?>) call.arguments));
            }
        };
        SettingImpl.INSTANCE.saveSetting(new SettingRecord(CreekWatches.MAC, CreekWatches.USER, "device_info", JsonUtils.toJson(new DeviceInfoBean())));
        // the path CreekDialActivity passes: its unzipped-dial folder for the watch plus the dial's id tag
        String dial = RuntimeEnvironment.getApplication().getFilesDir() + "/dial/detail/" + CreekWatches.MAC + "/sport_07";

        DialCustomFeatureActivity.newInstance(CreekWatches.caller(), CreekWatches.MAC, false, true, dial, new int[0], CreekWatches.USER);
        DialCustomFeatureActivity screen = CreekWatches.next(DialCustomFeatureActivity.class);
        RecyclerView features = screen.findViewById(R.id.features_list);
        // the first place's complications: Step (the watch's choice), a divider, Heart rate
        CreekWatches.await(() -> features.getAdapter().getItemCount() == 3);
        assertEquals(DialFeatureBean.ITEM_CONTENT_LINE, features.getAdapter().getItemViewType(1));
        assertEquals(dial, ((List<?>) watch.call("parseDial").arguments).get(0));
        CreekWatches.tapRow(features, 2);

        assertEquals(Arrays.asList(1, 1), watch.call("setCurrentFunction").arguments);
        View heart = Views.withText(screen.getWindow().getDecorView(), screen.getString(com.renlaren.reslib.R.string.str_hr));
        ImageView heartCheck = ((View) heart.getParent()).findViewById(R.id.iv_check);
        assertTrue(heartCheck.isShown() && heartCheck.getDrawable() != null);
        View step = Views.withText(screen.getWindow().getDecorView(), screen.getString(com.renlaren.reslib.R.string.str_step));
        assertFalse(((View) step.getParent()).findViewById(R.id.iv_check).isShown());
        // the list rebuilt from the watch's answer keeps the divider between the two cards
        assertEquals(DialFeatureBean.ITEM_CONTENT_LINE, features.getAdapter().getItemViewType(1));
    }

    /** The server's dial installs, or "" while it has none or is replacing the file. */
    private static String installs() throws java.io.IOException {
        try {
            return Files.readString(Backend.DATA.resolve("dialInstalls.json"));
        } catch (java.nio.file.NoSuchFileException e) {
            return "";
        }
    }

    /** A dial with two complication places (Step or Heart rate, Sleep or Weather), each set to selected's entry. */
    private static Map<String, Object> complications(List<?> selected) {
        List<Map<String, Object>> places = new ArrayList<>();
        String[][] types = {{"step", "heart"}, {"sleep", "weather"}};
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> place = new HashMap<>();
            place.put("selectedIndex", selected.get(i));
            place.put("typeModels", Arrays.asList(Collections.singletonMap("type", types[i][0]), Collections.singletonMap("type", types[i][1])));
            places.add(place);
        }
        return Collections.singletonMap("functions", places);
    }

    /** K3: a FitCloud watch's dial from a category is downloaded and sent to the watch by OTA, then kept as its dial and named in My watch faces. */
    @Test
    public void fitCloudDialIsDownloadedAndInstalled() throws Exception {
        Path animals = Files.createDirectories(Backend.DATA.resolve("files/dials/8_Animals"));
        byte[] dial = new byte[300];
        new Random(3).nextBytes(dial);
        Files.write(animals.resolve("cat_face.bin"), dial);
        try (java.io.OutputStream png = Files.newOutputStream(animals.resolve("cat_face.png"))) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        String userId = Backend.signIn("dial-install");
        FakeWatch watch = FcWatches.connected();

        CreekWatches.tapRow(openCategory("Animals", false, FcWatches.MAC, userId, 1), 0);
        DialDetailActivity detail = CreekWatches.next(DialDetailActivity.class);
        // size and downloads are named beside their values, under the title bar at the top
        View root = detail.getWindow().getDecorView();
        assertTrue(Views.shows((View) Views.withText(root, "Size").getParent(), " : 0 KB"));
        assertTrue(Views.shows((View) Views.withText(root, "Downloads").getParent(), " : 0 downloads"));
        int[] title = new int[2];
        int[] preview = new int[2];
        detail.findViewById(R.id.title).getLocationInWindow(title);
        detail.findViewById(R.id.bg_dial).getLocationInWindow(preview);
        assertTrue(title[1] < preview[1]);
        assertTrue(detail.findViewById(R.id.progress_btn).getHeight() < root.getHeight() / 4);
        watch.await(5000, () -> !watch.sent(2, 0x52).isEmpty());
        // the answer reaches the screen through two threads and shows on nothing there: wait for the screen to hold it
        java.lang.reflect.Field info = DialDetailActivity.class.getDeclaredField("dialInfo$delegate");
        info.setAccessible(true);
        CreekWatches.await(() -> ((com.renlaren.iotlib.bean.DialBinBean) ((kotlin.Lazy<?>) info.get(detail)).getValue()).getDialLocalList() != null);
        detail.findViewById(R.id.progress_btn).performClick();

        watch.await(20000, () -> watch.getOtaEnded());
        assertArrayEquals(dial, watch.getOtaFile().toByteArray());
        CreekWatches.await(() -> SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data") != null);
        assertTrue(SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data").value.contains("cat face"));
        // and its install is recorded on the server for this watch
        CreekWatches.await(() -> installs().contains("cat_face"));
        assertTrue(installs().contains("\"deviceMac\":\"" + FcWatches.MAC + "\""));
        // the market reopened names it under its preview in My watch faces
        DialMarketActivity.Companion.newInstance(CreekWatches.caller(), FcWatches.MAC, userId, false);
        DialMarketActivity market = CreekWatches.next(DialMarketActivity.class);
        Views.tap(market.findViewById(R.id.title_2));
        TextView name = market.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialMineFragment)
                .findFirst().get().getView().findViewById(R.id.tv_dial_name);
        CreekWatches.await(() -> "cat face".contentEquals(name.getText()));
        assertTrue(name.getHeight() > 0);
    }

    /** K6: a picked photo is drawn into the watch's dial template, sent to the watch by OTA and kept as its dial. */
    @Test
    public void customPhotoDialIsDrawnAndInstalled() throws Exception {
        String userId = Backend.signIn("custom-dial");
        FakeWatch watch = FcWatches.connected();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.getFilePermission().toArray(new String[0]));
        File photo = new File(app.getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CustomDialActivity.Companion.newInstants(CreekWatches.caller(), new DialItemBean(), 0, FcWatches.MAC, userId);
        CustomDialActivity custom = CreekWatches.next(CustomDialActivity.class);
        RecyclerView fonts = custom.findViewById(R.id.font_list);
        // the screen has its fonts and the watch's dial places (it logs them; nothing shows them)
        CreekWatches.await(() -> fonts.getAdapter().getItemCount() > 0 && ShadowLog.getLogsForTag("CustomDialActivity").stream().anyMatch(l -> l.msg.startsWith("onDialInfo")));
        custom.findViewById(R.id.pick_pic).performClick();
        ShadowActivity shadow = shadowOf(custom);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        custom.findViewById(R.id.progress_btn).performClick();

        watch.await(20000, () -> watch.getOtaEnded());
        byte[] sent = watch.getOtaFile().toByteArray();
        assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), "temp_dial_model.bin").toPath()), sent);
        byte[] template = Files.readAllBytes(new File(app.getCacheDir(), "dial_model.bin").toPath());
        assertTrue(sent.length > template.length && Arrays.equals(Arrays.copyOf(template, 48), Arrays.copyOf(sent, 48)));
        CreekWatches.await(() -> SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data") != null);
        assertTrue(SettingImpl.INSTANCE.getSetting(userId, FcWatches.MAC, "user_dial_data").value.contains("pick_"));
    }

    /** K4: a Creek watch's dial from a category is downloaded, unpacked, read by the watch module, given another colour and installed under its code by a touch on Install; its screen is laid out without overlap, and its Watch face settings show the complication places side by side. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void creekDialIsDownloadedAndInstalled() throws Exception {
        Path classic = Files.createDirectories(Backend.DATA.resolve("files/dials/21_Classic"));
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(classic.resolve("gold_hands.zip")))) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write("{}".getBytes());
        }
        String userId = Backend.signIn("creek-dial");
        CreekWatches.bound(userId, CreekWatches.MAC, "ALW17", "ALW17", 0, null);
        SettingImpl.INSTANCE.saveSetting(new SettingRecord(CreekWatches.MAC, userId, "device_info", "{\"deviceModel\":\"1024\"}"));
        com.example.mylibrary.FakeWatch watch = CreekWatches.connected();
        DeviceObserver.getInstance().device.setDeviceModel("ALW17");
        byte[] dials = Watchdial.protocol_watch_dial_plate_inquire_reply.newBuilder().setAllPlateSupportMax(5).setTotalSize(100000)
                .addListItem(Watchdial.protocol_watch_dial_plate_list_item.newBuilder().setDialName(ByteString.copyFromUtf8("classic.bin")))
                .setNowShowPlateName(ByteString.copyFromUtf8("classic.bin")).build().toByteArray();
        Map<String, Object> twoColours = new HashMap<>();
        twoColours.put("previewImageBytes", "cHJldmlldw==");
        twoColours.put("appColors", Arrays.asList("#FF0000", "#0000FF"));
        twoColours.put("colorSelectIndex", 0);
        twoColours.put("functions", complications(Arrays.asList(0, 1)).get("functions"));
        watch.answer = call -> {
            if (call.method.startsWith("getWatchDial")) watch.send(call.method, dials);
            else if (call.method.startsWith("parseDial")) watch.send(call.method, twoColours);
            else if (call.method.startsWith("encodeDial")) watch.send(call.method, new byte[]{7, 8, 9});
            else watch.succeed(call);
        };

        CreekWatches.tapRow(openCategory("Classic", true, CreekWatches.MAC, userId, 1), 0);
        CreekDialActivity creek = CreekWatches.next(CreekDialActivity.class);
        CreekWatches.await(() -> creek.findViewById(R.id.layout_init).getVisibility() == View.GONE);
        // the preview stands under the title bar and over the labelled colours; the delete button says what it does
        int[] preview = new int[2];
        int[] colours = new int[2];
        View colourLabel = Views.withText(creek.getWindow().getDecorView(), creek.getString(com.renlaren.reslib.R.string.str_dial_color));
        colourLabel.getLocationInWindow(colours);
        creek.findViewById(R.id.bg_dial).getLocationInWindow(preview);
        assertTrue(creek.findViewById(R.id.bg_dial).getTop() >= creek.findViewById(R.id.title).getBottom());
        assertTrue(colours[1] >= preview[1] + creek.findViewById(R.id.bg_dial).getHeight());
        assertEquals(creek.getString(com.renlaren.reslib.R.string.str_del), ((TextView) creek.findViewById(R.id.del_btn)).getText().toString());
        // the row that opens Watch face settings says so
        Views.tap(Views.withText(creek.getWindow().getDecorView(), creek.getString(com.renlaren.reslib.R.string.str_dial_setting)));
        Intent settingsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialCustomFeatureActivity.class.getName(), settingsIntent.getComponent().getClassName());
        // there, both complication places show side by side and the chosen one is framed; a touch on the other moves the frame
        RecyclerView places = CreekWatches.open(DialCustomFeatureActivity.class, settingsIntent).findViewById(R.id.position_list);
        CreekWatches.await(() -> places.getAdapter().getItemCount() == 2 && places.getChildCount() > 0);
        assertEquals(2, places.getChildCount());
        View first = places.getChildAt(0), second = places.getChildAt(1);
        assertTrue(first.getLeft() >= 0 && first.getRight() <= second.getLeft() && second.getRight() <= places.getWidth() && second.getWidth() > 0);
        assertTrue(framed(places, 0) && !framed(places, 1));
        Views.tap(second);
        assertTrue(framed(places, 1) && !framed(places, 0));
        File unpacked = new File(creek.getFilesDir(), "dial/detail/" + CreekWatches.MAC + "/gold_hands");
        assertEquals(unpacked.getPath(), ((List<?>) watch.call("parseDial").arguments).get(0));
        assertTrue(new File(unpacked, "config.json").exists());
        CreekWatches.tapRow(creek.findViewById(R.id.color_list), 1);
        assertEquals(1, watch.call("setCurrentColor").arguments);
        Views.tap(creek.findViewById(R.id.progress_btn));

        CreekWatches.await(() -> installs().contains("gold_hands"));
        JSONObject upload = new JSONObject((String) watch.call("upload").arguments);
        assertEquals("gold_hands.bin", upload.getString("fileName"));
        assertEquals("[7,8,9]", upload.getJSONArray("fileData").toString());
    }

    /** Whether the complication place at position shows its frame. */
    private static boolean framed(RecyclerView places, int position) {
        View frame = places.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.selector_bor);
        return frame.isSelected() && frame.isShown() && frame.getBackground() != null;
    }

    /**
     * K4: the dial market (title bar on top) lists the watch's dials by name under My watch faces; its photo dial opens the
     * photo-dial template the app ships for the watch's square screen, unpacked for the watch module, where the add-photo slot picks a photo.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void photoDialOpensTheShippedTemplate() throws Exception {
        String userId = Backend.signIn("photo-dial");
        CreekWatches.bound(userId, CreekWatches.MAC, "ALW17", "1024", 0, null);
        SettingImpl.INSTANCE.saveSetting(new SettingRecord(CreekWatches.MAC, userId, "device_info", "{\"deviceModel\":\"1024\"}"));
        com.example.mylibrary.FakeWatch watch = CreekWatches.connected();
        DeviceObserver.getInstance().device.setDeviceModel("1024");
        byte[] oneDial = Watchdial.protocol_watch_dial_plate_inquire_reply.newBuilder()
                .addListItem(Watchdial.protocol_watch_dial_plate_list_item.newBuilder().setDialName(ByteString.copyFromUtf8("classic.bin"))).build().toByteArray();
        Map<String, Object> photo = new HashMap<>();
        photo.put("previewImageBytes", "cHJldmlldw==");
        photo.put("clockPositionImagePaths", Arrays.asList("left.png", "right.png"));
        photo.put("clockPositionSelectIndexList", Collections.singletonList(1));
        watch.answer = call -> {
            if (call.method.startsWith("getWatchDial")) watch.send(call.method, oneDial);
            else if (call.method.startsWith("parsePhotoDial")) watch.send(call.method, photo);
            else watch.succeed(call);
        };
        DialMarketActivity.Companion.newInstance(CreekWatches.caller(), CreekWatches.MAC, userId, true);
        DialMarketActivity market = CreekWatches.next(DialMarketActivity.class);
        // the online tab shows the photo dial's preview once it has read the watch's screen
        CreekWatches.await(() -> watch.calls.stream().anyMatch(c -> c.method.startsWith("parsePhotoDial")));
        assertTrue(market.findViewById(R.id.toolbar_back_ev).getBottom() > 0);
        assertTrue(market.findViewById(R.id.title).getBottom() <= market.findViewById(R.id.select_title_view).getTop());
        // the categories take the page under the tabs
        assertTrue(market.findViewById(R.id.dial_type_list).getHeight() > market.findViewById(R.id.dial_vp).getHeight() / 2);
        Views.tap(market.findViewById(R.id.title_2));
        RecyclerView mine = market.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialMineFragment)
                .findFirst().get().getView().findViewById(R.id.dial_list);
        CreekWatches.await(() -> mine.getAdapter().getItemCount() == 1);
        CreekWatches.idle();
        TextView name = mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dial_name);
        assertEquals("classic", name.getText().toString());
        assertTrue(name.getHeight() > 0);
        Views.tap(market.findViewById(R.id.title_1));

        market.findViewById(R.id.dial_preview_creek).performClick();
        CreekDialActivity creek = CreekWatches.next(CreekDialActivity.class);
        CreekWatches.await(() -> creek.findViewById(R.id.layout_init).getVisibility() == View.GONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getFilePermission().toArray(new String[0]));
        // the styles side by side, the watch's one framed
        View chosen = ((RecyclerView) creek.findViewById(R.id.type_list)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selector_bor);
        assertTrue(chosen.isSelected() && chosen.getBackground() != null);
        ImageView add = creek.findViewById(R.id.iv_add);
        assertTrue(add.getDrawable() != null);
        Views.tap(add);
        assertTrue(shadowOf(creek).getNextStartedActivityForResult() != null);

        File template = new File((String) ((List<?>) watch.call("parsePhotoDial").arguments).get(0));
        assertEquals(new File(creek.getFilesDir(), "dial/detail/" + CreekWatches.MAC + "/squarePhoto2"), template);
        assertTrue(template.list().length > 0);
    }

    /** Opens the dial market of a (Creek or FitCloud) watch and taps one of its categories; the category's list once it shows count dials. */
    private static RecyclerView openCategory(String title, boolean creek, String mac, String userId, int count) throws Exception {
        DialMarketActivity.Companion.newInstance(CreekWatches.caller(), mac, userId, creek);
        View market = CreekWatches.next(DialMarketActivity.class).getWindow().getDecorView();
        RecyclerView categories = market.findViewById(R.id.dial_type_list);
        // scrolled through, as the list shows one category at a time
        CreekWatches.await(() -> {
            for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
                categories.scrollToPosition(i);
                if (Views.shows(market, title)) {
                    return true;
                }
            }
            return false;
        });
        Views.tapRow(market, title);
        RecyclerView dials = CreekWatches.next(DialListActivity.class).findViewById(R.id.dial_list);
        CreekWatches.await(() -> dials.getAdapter() != null && dials.getAdapter().getItemCount() == count);
        return dials;
    }

    @After
    public void closeWatch() {
        FcWatches.release();
    }
}
