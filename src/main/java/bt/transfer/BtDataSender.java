/*
 * Channel-side sender that decodes outgoing bytes as JSON text and forwards only messages whose
 * "sid" is FGS, FND or GTD to BleMsgManager as request 65. Other sids and malformed JSON are
 * logged and dropped. The upload callback is stored on the owning AliBtManager.
 */
package bt.transfer;

import app.util.BleMsgManager;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import callback.SendCallback;
import agent.UploadCallback;

public final class BtDataSender implements channel.DataSender {
    public final AliBtManager owner;

    public BtDataSender(AliBtManager aliBtManager) {
        this.owner = aliBtManager;
    }

    @Override
    public final void sendData(byte[] data, SendCallback sendCallback) {
        String tag = owner.tag;
        Logger.info(tag, "setBtDataUploadCallback---data==> " + new String(data));
        String text = new String(data);
        Logger.info(tag, "btVtransfersendData--" + text);
        try {
            // A missing "sid" key makes getString throw JSONException, so such data is dropped
            // like invalid JSON.
            JSONObject json = new JSONObject(text);
            Logger.info(tag, "stringer--" + json.getString("sid"));
            String sid = json.getString("sid");
            int c = -1;
            // The hash picks the case and equals rules out hash collisions; any other sid leaves c
            // at -1.
            switch (sid.hashCode()) {
                case 69554:
                    if (sid.equals("FGS")) {
                        c = 0;
                    }
                    break;
                case 69756:
                    if (sid.equals("FND")) {
                        c = 1;
                    }
                    break;
                case 70903:
                    if (sid.equals("GTD")) {
                        c = 2;
                    }
                    break;
                default:
                    break;
            }
            // Unknown sids return quietly, so nothing reaches the BLE layer.
            if (c != 0 && c != 1 && c != 2) {
                return;
            }
            Logger.info(tag, "stringer--发送FND-FGS-GTD");
            // Sends the original bytes, not a re-encoding of the parsed JSON.
            BleMsgManager.getInstance().sendRequest(65, data);
        } catch (JSONException e) {
            Logger.info(tag, "btVtransfersendData--JSONException--" + e.getMessage());
            return;
        }
    }

    @Override
    public final void setBtDataUploadCallback(UploadCallback uploadCallback) {
        Logger.info(this.owner.tag, "setBtDataUploadCallback---data==> ");
        this.owner.uploadCallback = uploadCallback;
    }
}
