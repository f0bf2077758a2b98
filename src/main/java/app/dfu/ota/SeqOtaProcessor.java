/*
 * Runs a firmware update through a DFU service by uploading image streams one per pass, and
 * repeats the whole run once more when config().v is set. performDfu checks the device and then
 * calls runOtaFlow. Each pass of runOtaFlow calls prepareEnvironment (full setup the first time,
 * only stream selection after that), lets the result of validateImage choose between resuming, a
 * copy flow or a full upload, and then reads the result code: 0 stops, 2 starts another pass, 3
 * ends. These methods share fields such as binStream, nextBinStream, imageOffset, bytesSent,
 * prepared and aborted, so prepareEnvironment has to run before each upload.
 */
package app.dfu.ota;

import android.bluetooth.BluetoothDevice;

import com.realsil.sdk.core.bluetooth.BluetoothProfileManager;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.DfuService;
import com.realsil.sdk.dfu.DfuService$c;
import com.realsil.sdk.dfu.exception.OtaException;
import com.realsil.sdk.dfu.model.DfuConfig;

import java.io.IOException;
import java.util.Locale;

import command.ControlCommand;
import image.BinImageStream;
import log.Logger;
import states.StateNames;

/**
 * <p>
 * ProcessorXS0011Seq runs the complete DFU procedure image by image (SEQUENCE mode), and runs it
 * again for the secondary bud when the device reports one.
 */
public final class SeqOtaProcessor extends BaseOtaProcessor {

    /**
     * @param ctx           the {@link DfuService}
     * @param initialConfig the {@link DfuConfig}
     * @param listener      the {@link DfuService$c} callbacks
     */
    public SeqOtaProcessor(DfuService ctx, DfuConfig initialConfig, DfuService$c listener) {
        super(ctx, initialConfig, listener);
    }

    /**
     * Connects first on every call. The first call, or any call while prepared is false, does the
     * full session setup. Later calls only run selectCurrentBinFile, which picks the stream at
     * index progress().g. Returns false after fail(4097) when no current stream is set, and
     * runOtaFlow then stops.
     */
    public final boolean prepareEnvironment() throws OtaException {
        connect(deviceAddress);
        if (!prepared) {
            prepared = false;
            if (aborted) {
                fail(4128);
            } else {
                setState(517);
                try {
                    // Waits 1.5 s after the state change before sending any command; an interrupt
                    // only ends the wait early, and setup carries on.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                }
                if (qcConfig != null) {
                    try {
                        // Only the low 8 bits of qcConfig.a are sent. Any failure of this optional
                        // command is logged and ignored so that setup still goes on.
                        writeCommand((short) 0x0612, new byte[]{(byte) (qcConfig.a & 0xff)});
                    } catch (Exception e) {
                        Logger.debug("CMD_OTA_TEST error, ignore");
                    }
                }
                controlCommand = new ControlCommand(17);
                // Order matters: the session starts before the optional configureSecure(false),
                // then configureProtocol, then enableSecureBuffer (only when config().Q and
                // config().l >= 5), then sendEndMarker (only when config().P == 3).
                startSession();
                if (config().v) {
                    configureSecure(false);
                }
                configureProtocol();
                if (config().Q && config().l >= 5) {
                    enableSecureBuffer();
                }
                if (config().P == 3) {
                    sendEndMarker();
                }
                if (debug)
                    Logger.info(config().toString());
                reloadStream();
                // prepared is set only after reloadStream returns. If any earlier step throws,
                // prepared stays false and the next call repeats the whole setup.
                prepared = true;
                Logger.info("Ota Environment prepared.");
            }
        } else {
            selectCurrentBinFile();
        }
        if (binStream == null) {
            fail(4097);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Handles one image per loop pass and stops when an upload reports 3. It returns true only
     * then. Abort, a failed preparation, result 0 or any DfuException all return false, because
     * isDfuDone is set only as the last statement of the try.
     */
    public final boolean runOtaFlow() {
        boolean isDfuDone = false;
        boolean needImageUpdate = true;
        do {
            if (aborted) {
                fail(4128);
                return false;
            }
            try {
                if (!prepareEnvironment()) {
                    return false;
                }
                uploadStarted = true;
                // startFlow runs on the first pass only, because the local flag is cleared right
                // after it.
                if (needImageUpdate) {
                    startFlow();
                    needImageUpdate = false;
                }
                prepareImageRead();
                // The result sets the route. 2 switches to the copy flow and then uploads in full.
                // 1 resumes and falls back to a full upload when the resume returns 1. 3 resumes,
                // and on 1 switches to the copy flow and then uploads in full. Any other value
                // uploads in full.
                int validateResult = validateImage();
                int imageState;
                if (validateResult == 2) {
                    switchToCopyFlow();
                    Logger.info("validate failed during copy, switch to push flow");
                    imageState = uploadImage();
                } else if (validateResult == 1) {
                    imageState = resumePendingUpload();
                    if (imageState == 1) {
                        Logger.info("validate failed during skip, switch to push flow");
                        imageState = uploadImage();
                    }
                } else if (validateResult == 3) {
                    imageState = resumePendingUpload();
                    if (imageState == 1) {
                        Logger.info("validate failed during skip, switch to copy flow");
                        switchToCopyFlow();
                        Logger.info("validate failed during copy, switch to push flow");
                        imageState = uploadImage();
                    }
                } else {
                    imageState = uploadImage();
                }
                // 0 means the upload was aborted or refused, so the flow ends. 3 means no image is
                // pending: completeFlow runs only if isImageValid, and the loop ends either way. 2
                // leads to another pass after the pause below.
                if (imageState == 0) {
                    return false;
                }
                if (imageState == 3) {
                    if (isImageValid()) {
                        completeFlow();
                    }
                    isDfuDone = true;
                }
            } catch (DfuException exp) {
                Logger.error(StateNames.nameOf(state) + ", "
                        + exp.toString());
                int errCode = exp.getErrCode();
                // 4128 and 4097 go to finishWithError, with true and false as the second argument.
                // Any other code first resets the upload and then calls fail. Every branch returns
                // false.
                if (errCode == 4128) {
                    finishWithError(errCode, true);
                    return isDfuDone;
                } else if (errCode == 4097) {
                    finishWithError(errCode, false);
                    return isDfuDone;
                } else {
                    resetUpload();
                    fail(errCode);
                    return isDfuDone;
                }
            }

            try {
                // Pauses 1 s between image passes; an interrupt is ignored.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        } while (!isDfuDone);
        return isDfuDone;
    }

    /**
     * Returns 0 when aborted, or when config().q is set and isReady() is false. Otherwise it sends
     * the image from imageOffset up to progress().a and then sends a finish command. It returns 3
     * when progress().q() reports nothing pending and 2 otherwise. When remoteOtaFunction is 1 the
     * data goes through the buffer-check path; any other value uses the streaming path.
     */
    public final int uploadImage() {
        try {
            boolean needImageUpdate;
            if (aborted) {
                fail(4128);
                needImageUpdate = false;
            } else if (config().q && !isReady()) {
                fail(4113);
                needImageUpdate = false;
            } else {
                setState(521);
                if (debug) {
                    Logger.info(String.format(
                            "mOtaWorkMode=0x%04X, ICType=%02X",
                            workMode, config().k));
                }
                Logger.debug(progress().toString());

                selectImage(progress().i);
                if (!profile().j) {
                    resetStream();
                }
                // enableBufferCheck is asked only when config().p is set. Otherwise
                // remoteOtaFunction is forced to 0, which selects the streaming path below.
                boolean isBufferCheckEnabled = config().p;
                Logger.debugIf("isBufferCheckEnabled=" + isBufferCheckEnabled, this.debug);
                if (!isBufferCheckEnabled) {
                    remoteOtaFunction = 0;
                } else {
                    remoteOtaFunction = enableBufferCheck();
                }
                Logger.debugIf("mRemoteOtaFunctionInfo=" + remoteOtaFunction, this.debug);
                progress().v();
                // At offset 0, opcode 2 is sent before any data. An offset at or past progress().a
                // skips the transfer and goes straight to the finish step.
                if (imageOffset == 0) {
                    this.sendOpcode((byte) 2);
                }
                if (imageOffset >= progress().a) {
                    if (verbose) {
                        Logger.info("Last send reach the bottom");
                    }
                } else {
                    syncImage(progress().i);
                    if (remoteOtaFunction == 1) {
                        Logger.debugIf("updateImageWithCheckBufferForBeeUpdate", debug);
                        sendCount = 0;
                        finished = false;

                        // The loop runs until the shared finished flag turns true. Nothing in this
                        // loop body sets it, so it has to be changed by code outside this loop.
                        while (!finished) {
                            if (aborted) {
                                throw new OtaException("user aborted", 4128);
                            }

                            byte[] readBuffer = new byte[imageBufferSize];
                            byte[] sendData = new byte[chunkSize];
                            int readSize;
                            Logger.debug(String.format(
                                    Locale.US,
                                    "mImageUpdateOffset=0x%08X(%d)",
                                    imageOffset,
                                    imageOffset));
                            try {
                                boolean needResetPosition = false;
                                // When imageOffset is not -1 and differs from progress().b, the
                                // stream is reloaded and moved to imageOffset. This keeps the next
                                // read in line with the offset being sent.
                                if (imageOffset != -1 && imageOffset != progress().b) {
                                    needResetPosition = true;
                                }

                                if (needResetPosition) {
                                    Logger.info(String
                                            .format(Locale.US,
                                                    "offset may not alignment, reinstall input stream, mImageUpdateOffset=%d, %s",
                                                    imageOffset, progress()));
                                    reloadStream();
                                    seekImage(imageOffset, true);
                                }
                                if (imageOffset == 0) { //头一个buffer包含file header的
                                    // The first buffer is the 12 stored header bytes followed by
                                    // stream data. For example, with imageBufferSize 2048 and
                                    // skipBytes 0, readSize is 2048: 12 header bytes, then up to
                                    // 2036 data bytes.
                                    readSize = imageBufferSize - skipBytes;
                                    readBuffer = new byte[readSize];
                                    System.arraycopy(binStream.header, 0,
                                            readBuffer, 0, 12);
                                    byte[] padData = new byte[readSize - 12];
                                    System.arraycopy(padData, 0, readBuffer, 12,
                                            binStream.readData(padData.length, padData));
                                    progress().u(0);
                                } else if (imageOffset == 12) { //第二个buffer
                                    // At offset 12 the read fills readBuffer from index 0 and is
                                    // capped at readBuffer.length - 12. For example, with
                                    // imageBufferSize 2048 it reads at most 2036 bytes.
                                    readSize = binStream.readData(readBuffer.length - 12, readBuffer);
                                    progress().u(0);
                                } else {
                                    int checkImageBufferSize = Math.min(
                                            imageBufferSize, binStream.remainingSize());
                                    readSize = binStream.readData(checkImageBufferSize,
                                            readBuffer);
                                }
                                boolean isDebug = debug;
                                Logger.debugIf(String.format(Locale.US, "checkImageBufferSize=%d", readSize), isDebug);
                                // Clamps the read to what is left of the image. For example, with
                                // progress().a = 10000, progress().b = 9000 and readSize 2048,
                                // readSize becomes 1000.
                                if (progress().a
                                        - progress().b < readSize) {
                                    readSize = progress().a
                                            - progress().b;
                                    boolean isDebug1 = debug;
                                    Logger.verboseIf("File in the middle, only read some,  checkImageBufferSize: " + readSize, isDebug1);
                                }

                                if (readSize != readBuffer.length) {
                                    boolean isDebug1 = debug;
                                    Logger.verboseIf("Reach the bottom of the image: " + readSize, isDebug1);
                                }
                            } catch (IOException exp1) {
                                throw new OtaException("Error while reading file",
                                        257);
                            }

                            Logger.debug(progress().toString());

                            // A read of zero or less is an error (257) unless progress().l() is
                            // true. In that case the loop goes back to check finished without
                            // sending anything.
                            if (readSize <= 0) {
                                if (!progress().l()) {
                                    Logger.error("Error while reading file with size: " + readSize);
                                    throw new OtaException("Error while reading file",
                                            257);
                                }
                                Logger.info("image file has already been send over");
                                continue;
                            }
                            // Splits readSize into pieces of at most chunkSize. For example,
                            // readSize 2048 with chunkSize 500 sends 500, 500, 500, 500 and 48.
                            for (int offset = 0; offset < readSize; ) {
                                int sendSize = readSize - offset;
                                sendSize = Math.min(chunkSize, sendSize);
                                System.arraycopy(readBuffer, offset, sendData, 0,
                                        sendSize);
                                // When config().q is set, each full 16-byte block of the piece is
                                // encrypted, and a trailing partial block stays plain. When
                                // config().r == 0, only the first block is encrypted. For example,
                                // sendSize 40 encrypts bytes 0-15 and 16-31 and leaves 32-39
                                // plain. The encrypted bytes are also written back into
                                // readBuffer, so validateBuffer sees the bytes that were sent.
                                if (config().q) {
                                    for (int encryptOffset = 0; encryptOffset < sendSize; ) {
                                        int encryptSize = sendSize - encryptOffset;
                                        encryptSize = Math.min(encryptSize, 16);
                                        if (encryptSize < 16) {
                                            Logger.verboseIf("encryptSize < 16, no need to encrypt:" + encryptSize, verbose);
                                            break;
                                        }

                                        byte[] encryptedBytes = cipher
                                                .encrypt(encryptOffset, 16, sendData);
                                        System.arraycopy(encryptedBytes, 0, sendData,
                                                encryptOffset, 16);
                                        System.arraycopy(encryptedBytes, 0, readBuffer,
                                                offset + encryptOffset, 16);

                                        encryptOffset += 16;

                                        if (config().r == 0) {
                                            break;
                                        }
                                    }
                                }

                                offset += sendSize;

                                // Progress counts a piece only when sendChunk returns true, but
                                // awaitAck runs after every piece either way.
                                boolean result = sendChunk(sendData, sendSize);
                                if (result) {
                                    progress().c(sendSize);
                                    notifyProgress();
                                }
                                awaitAck();
                            }
                            // Runs once per read buffer, after all of its pieces have been sent.
                            validateBuffer(readSize, readBuffer);
                        }

                    } else {
                        // Streaming path: beginUpload runs once before the loop. One buffer of
                        // streamBufferSize is reused for every block, and advance() runs after
                        // each ack.
                        BinImageStream is = binStream;
                        Logger.verboseIf("uploadFirmwareImageForBeeUpdate", debug);
                        beginUpload();
                        sendCount = 0;
                        finished = false;
                        byte[] buffer = new byte[streamBufferSize];

                        while (true) {
                            if (!finished) {
                                if (aborted) {
                                    throw new OtaException("user aborted", 4128);
                                }

                                prepareBlock();
                                Logger.debug(progress().toString());
                                int bytesRead = -1;
                                try {
                                    // When progress().b is 0, the block is the 12 header bytes
                                    // followed by streamBufferSize - 12 stream bytes. bytesRead is
                                    // set to streamBufferSize whatever readData returned.
                                    if (progress().b == 0) {
                                        byte[] partialBuffer = new byte[streamBufferSize];
                                        is.readData(
                                                partialBuffer.length - 12, partialBuffer);
                                        System.arraycopy(is.header, 0, buffer, 0, 12);
                                        System.arraycopy(partialBuffer, 0, buffer, 12,
                                                streamBufferSize - 12);
                                        bytesRead = streamBufferSize;
                                        progress().u(0);
                                    } else {
                                        bytesRead = is.readData(buffer.length, buffer);
                                    }
                                    // When less than streamBufferSize remains, bytesRead becomes
                                    // exactly progress().a - progress().b. For example, a = 5000
                                    // and b = 4096 give 904.
                                    if (progress().a
                                            - progress().b < streamBufferSize) {
                                        Logger.debugIf("reach the end of the file, only read some", debug);
                                        bytesRead = progress().a
                                                - progress().b;
                                    }
                                    // Here a read of zero or less leaves the loop instead of
                                    // retrying. It is still an error (257) unless progress().l()
                                    // is true.
                                    if (bytesRead <= 0) {
                                        if (!progress().l()) {
                                            Logger.error("Error while reading file with size: " + bytesRead);
                                            throw new OtaException("Error while reading file",
                                                    257);
                                        } else {
                                            Logger.info("image file has already been send over");
                                        }
                                        break;
                                    }
                                    if (config().q) {
                                        // encryptOffset counts the bytes not yet handled, so each
                                        // block starts at bytesRead - encryptSize. For example,
                                        // bytesRead 40 encrypts at 0 and 16, then stops with 8
                                        // bytes left. config().r == 0 stops after the first block.
                                        int encryptOffset = bytesRead;
                                        while (true) {
                                            int encryptSize = encryptOffset;
                                            if (encryptSize <= 0) {
                                                break;
                                            } else if (encryptSize < 16) {
                                                break;
                                            } else {
                                                byte[] encryptedBytes = cipher.encrypt(
                                                        bytesRead - encryptSize, 16, buffer);
                                                System.arraycopy(encryptedBytes, 0, buffer,
                                                        bytesRead - encryptSize, 16);
                                                encryptOffset = encryptSize - 16;

                                                if (config().r == 0) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    throw new OtaException("Error while reading file",
                                            257);
                                }

                                boolean result = sendChunk(buffer, bytesRead);
                                if (result) {
                                    progress().c(bytesRead);
                                    notifyProgress();
                                }
                                awaitAck();
                                advance();
                            } else {
                                break;
                            }
                        }
                    }
                }

                // Reached only after the transfer (or the skip at the bottom of the image).
                // needImageUpdate is true only here, so the early-refusal branches fall through to
                // return 0.
                progress().t();
                needImageUpdate = true;
            }
            if (!needImageUpdate) {
                return 0;
            }
            // bytesSent adds up progress().b over all images and is passed to canResume for the
            // next stream.
            bytesSent += progress().b;
            // When nothing is pending, the finish flag is 1 if config().l >= 3 and 0 otherwise,
            // and the result is 3.
            if (progress().q()) {
                Logger.info("no pending image file to upload.");
                if (config().l >= 3) {
                    sendFinish((byte) 1,
                            progress().i);
                    return 3;
                } else {
                    sendFinish((byte) 0,
                            progress().i);
                    return 3;
                }
            } else {
                Logger.info("has pending image file to upload");
            }
            // With images still pending the result is 2, and only the finish flag differs. P == 1
            // uses config().l. P == 3 with a next stream uses 0 when canResume is false, and
            // config().l otherwise. P == 3 with no next stream uses config().l. Any other P uses
            // 0.
            if (config().P == 1) {
                if (config().l >= 3) {
                    sendFinish((byte) 1,
                            progress().i);
                    return 2;
                } else {
                    sendFinish((byte) 0,
                            progress().i);
                    return 2;
                }
            } else if (config().P == 3) {
                if (nextBinStream != null) {
                    // The limit is config().F * 0x1000. For example, F = 2 gives 8192.
                    boolean b = canResume(
                            nextBinStream,
                            bytesSent, (config().F * 0x1000));
                    if (b) {
                        if (config().l >= 3) {
                            sendFinish((byte) 1,
                                    progress().i);
                            return 2;
                        } else {
                            sendFinish((byte) 0,
                                    progress().i);
                            return 2;
                        }
                    } else {
                        sendFinish((byte) 0,
                                progress().i);
                        return 2;
                    }
                } else {
                    if (config().l >= 3) {
                        sendFinish((byte) 1,
                                progress().i);
                        return 2;
                    } else {
                        sendFinish((byte) 0,
                                progress().i);
                        return 2;
                    }
                }
            } else {
                sendFinish((byte) 0,
                        progress().i);
                return 2;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping them, so a DfuException still reaches
            // the DfuException handler in runOtaFlow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resumes the pending image from the current offset.
     *
     * @return 0 when aborted, 1 when sending the finish command failed
     */
    public final int resumePendingUpload() {
        // Sends no image data. It only sets the position, sends opcode 2 or syncs the image, and
        // then sends the finish command. It returns 3 or 2 in the same way as uploadImage. On a
        // DfuException it copies progress().f into progress().g, the index that
        // selectCurrentBinFile reads.
        if (aborted) {
            fail(4128);
            return 0;
        }

        setState(521);
        Logger.info(String.format(
                "mOtaWorkMode=0x%04X, ICType=%02X",
                workMode, config().k));
        Logger.debug(progress().toString());

        progress().v(); //mCurImageUpdatedBytes = 0;
        selectImage(progress().i);
        // When profile().j is false the offset is forced to 0, so the image restarts with opcode
        // 2.
        if (!profile().j) {
            imageOffset = 0;
        }
        Logger.debugIf(String
                .format(Locale.US,
                        "mImageUpdateOffset=0x%08X(%d)",
                        imageOffset, imageOffset), debug);
        if (imageOffset == 0) {
            sendOpcode((byte) 2);
        } else if (imageOffset >= progress().a) {
            Logger.debugIf("Last send reach the bottom", verbose);
        } else {
            syncImage(progress().i);
        }

        progress().t();
        notifyProgress();

        // Adds this image's progress().b to the running total, just as uploadImage does, before
        // canResume is checked.
        bytesSent += progress().b;
        // sendFinish declares no DfuException; the "if (false)" throws keep the handlers legal
        if (progress().q()) {
            Logger.info("no pendding image file to upload,");
            try {
                if (false) {
                    throw (DfuException) null;
                }
                sendFinish((byte) 1,
                        progress().i);
                return 3;
            } catch (DfuException exp) {
                progress().g = progress().f;
                return 1;
            }
        } else {
            Logger.info("has pending image file to upload");
        }
        // Unlike uploadImage, the finish flag here ignores config().l. It is 0 only for P == 3
        // with a next stream that canResume rejects, or for any P other than 1 or 3. Every other
        // case uses 1.
        if (config().P == 1) {
            try {
                if (false) {
                    throw (DfuException) null;
                }
                sendFinish((byte) 1,
                        progress().i);
                return 2;
            } catch (DfuException exp) {
                progress().g = progress().f;
                return 1;
            }
        } else if (config().P == 3) {

            if (nextBinStream != null) {
                boolean b = canResume(
                        nextBinStream,
                        bytesSent, (config().F * 0x1000));
                if (b) {
                    try {
                        if (false) {
                            throw (DfuException) null;
                        }
                        sendFinish((byte) 1,
                                progress().i);
                        return 2;
                    } catch (DfuException exp) {
                        progress().g = progress().f;
                        return 1;
                    }
                } else {
                    try {
                        if (false) {
                            throw (DfuException) null;
                        }
                        sendFinish((byte) 0,
                                progress().i);
                        return 2;
                    } catch (DfuException exp) {
                        progress().g = progress().f;
                        return 1;
                    }
                }
            } else {
                try {
                    if (false) {
                        throw (DfuException) null;
                    }
                    sendFinish((byte) 1,
                            progress().i);
                    return 2;
                } catch (DfuException exp) {
                    progress().g = progress().f;
                    return 1;
                }
            }

        } else {
            try {
                if (false) {
                    throw (DfuException) null;
                }
                sendFinish((byte) 0,
                        progress().i);
                return 2;
            } catch (DfuException exp) {
                progress().g = progress().f;
                return 1;
            }
        }
    }

    @Override
    public final void selectCurrentBinFile() {
        // An index outside [0, progress().d) falls back to 0. For example, d = 3 and g = 3 select
        // stream 0.
        int fileCount = progress().d;
        int currentIndex = progress().g;
        if (currentIndex < 0 || currentIndex >= fileCount) {
            Logger.debug("invalid FileIndex: "
                    + currentIndex + ", reset to 0");
            currentIndex = 0;
        }
        progress().e = (currentIndex);
        binStream = binStreams.get(currentIndex);
        if (binStream != null) {
            if (debug) {
                Logger.debug(String.format(
                        "mCurBinInputStream's binId=0x%04X",
                        binStream.binId));
            }
            // The size passed is the remaining stream bytes plus 12, because both transfer paths
            // put the 12-byte header in front of the stream data. For example, 4084 remaining
            // bytes give 4096.
            progress().i(binStream.binId, binStream.imageVersion, binStream.imageType, binStream
                            .remainingSize() + 12,
                    profile().i);
        } else {
            Logger.debugIf("mCurBinInputStream == null", verbose);
        }
        // Sets up the following stream for the canResume check. When the current stream is the
        // last one, nextBinStream is null and nextIndex is -1.
        int nextFileIndex = currentIndex + 1;
        if (nextFileIndex < fileCount) {
            nextBinStream = binStreams.get(nextFileIndex);
            nextIndex = nextFileIndex;
        } else {
            nextBinStream = null;
            nextIndex = -1;
        }
    }

    @Override
    public final void seekImage(int offset, boolean resetStrem) {
        try {
            if (offset != 0) {
                // The first 12 bytes of any offset come from the stored header, not from the
                // stream, so only offset - 12 stream bytes are skipped. For example, offset 12
                // skips 0 and offset 1036 skips 1024. On an IOException the error is logged and
                // progress().u is not updated.
                int off = Math.max(offset - 12, 0);
                if (resetStrem) {
                    binStream.readData(off, new byte[progress().a]);
                } else {
                    binStream.read(new byte[progress().a], 0, off);
                }
            }
            progress().u(offset);
        } catch (IOException e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public final void performDfu() {
        try {
            // none of the calls below declares DfuException; this keeps its handler legal
            if (false) {
                throw (DfuException) null;
            }
            setName("ProcessorXS0011Seq");
            Logger.info("ProcessorXS0011Seq running.");
            int deviceValid = validateDevice();
            if (deviceValid == 0) {
                setState(514);
                // deviceAddress is what prepareEnvironment connects to on each pass.
                deviceAddress = (defaultAddress);
                running = true;
                bytesSent = 0;
                resumeFlag = false;
                if (runOtaFlow()) {
                    if (config().v) {
                        restartDfu();
                        Logger.verboseIf("start to upload secondary bud ...", debug);
                        running = true;
                        // Clearing prepared makes the second run redo the full session setup
                        // instead of only selecting a stream.
                        prepared = false;
                        bytesSent = 0;
                        if (runOtaFlow()) {
                            if (!keepAlive) {
                                setState(523);
                            } else {
                                closeTransport(true);
                                // When profile().i() is true, BluetoothProfileManager.k is called
                                // with both the device and its address before the final state is
                                // set.
                                if (profile().i()) {
                                    BluetoothDevice device = bluetoothAdapter
                                            .getRemoteDevice(deviceAddress);
                                    BluetoothProfileManager.k.a(device);
                                    BluetoothProfileManager.k.b(deviceAddress);
                                }
                                setState(258);
                            }
                        }
                    } else {
                        if (!keepAlive) {
                            setState(523);
                        } else {
                            closeTransport(true);
                            if (profile().i()) {
                                BluetoothDevice device = bluetoothAdapter
                                        .getRemoteDevice(deviceAddress);
                                BluetoothProfileManager.k.a(device);
                                BluetoothProfileManager.k.b(deviceAddress);
                            }
                            setState(258);
                        }
                    }
                }
            } else {
                fail(deviceValid);
                return;
            }
        } catch (DfuException exp) {
            Logger.warn(exp.toString());
            fail(exp.getErrCode());
        } catch (Exception e) {
            Logger.error(e.toString());
            // Any other exception is reported as fail(0).
            fail(0);
        } finally {
            // Closes only the stream that is current at this point; other streams in binStreams
            // are left as they are.
            closeStream(binStream);
        }

        Logger.verboseIf("DfuThread stopped", debug);
        if (state == 525) {
            setState(259);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The
        // RuntimeException return type lets callers write "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
