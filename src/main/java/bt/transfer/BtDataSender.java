package bt.transfer;

import app.util.BleMsgManager;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import callback.SendCallback;
import agent.UploadCallback;

/**
 * Forwards only JSON payloads whose "sid" is FGS, FND or GTD. Anything else is dropped without
 * logging.
 */
public final class BtDataSender implements channel.DataSender {
    public final AliBtManager owner;

    public BtDataSender(AliBtManager aliBtManager) {
        this.owner = aliBtManager;
    }

    @Override
    public final void sendData(byte[] bArr, SendCallback sendCallback) {
        AliBtManager aliBtManager = this.owner;
        String str = aliBtManager.tag;
        Logger.info(str, "setBtDataUploadCallback---data==> " + new String(bArr));
        aliBtManager.getClass();
        // Uses the platform default charset.
        String str2 = new String(bArr);
        Logger.info(str, "btVtransfersendData--" + str2);
        try {
            JSONObject jSONObject = new JSONObject(str2);
            Logger.info(str, "stringer--" + jSONObject.getString("sid"));
            String string = jSONObject.getString("sid");
            int c = -1;
            // String-switch form: the hash picks a case, then equals confirms it, because hashes
            // can collide.
            switch (string.hashCode()) {
                case 69554:
                    if (string.equals("FGS")) {
                        c = 0;
                    }
                    break;
                case 69756:
                    if (string.equals("FND")) {
                        c = 1;
                    }
                    break;
                case 70903:
                    if (string.equals("GTD")) {
                        c = 2;
                    }
                    break;
                default:
                    break;
            }
            if (c != 0 && c != 1 && c != 2) {
                return;
            }
            Logger.info(str, "stringer--发送FND-FGS-GTD");
            BleMsgManager.getInstance().sendRequest(65, bArr);
        } catch (JSONException e) {
            Logger.info(str, "btVtransfersendData--JSONException--" + e.getMessage());
            return;
        }
    }

    @Override
    public final void setBtDataUploadCallback(UploadCallback uploadCallback) {
        Logger.info(this.owner.tag, "setBtDataUploadCallback---data==> ");
        this.owner.uploadCallback = uploadCallback;
    }
}
