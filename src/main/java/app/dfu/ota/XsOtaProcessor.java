/*
 * Runs a two-stage firmware update over Bluetooth. process() uploads to the connected bud, calls
 * swapRole, then repeats the whole upload for the secondary bud before it optionally activates the
 * new image. uploadWithRetry loops until an upload reports that no file is pending. Each pass
 * calls prepareOtaEnvironment, which probes the device on the first pass and only selects the next
 * image file on later passes, then runs a copy, resume or push flow depending on validateImages.
 * uploadFirmwareImage streams one image, either in buffer-checked chunks or in fixed-size packets,
 * and encrypts 16-byte blocks when required. Fields such as otaEnvironmentPrepared,
 * totalBytesSent, imageUpdateOffset and the current and next streams carry state between these
 * calls.
 */
package app.dfu.ota;

import android.bluetooth.BluetoothDevice;

import com.realsil.sdk.core.bluetooth.BluetoothProfileManager;
import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.DfuService;
import com.realsil.sdk.dfu.exception.OtaException;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

import app.util.DfuUtils;
import command.ControlCommand;
import image.BinImageStream;
import log.Logger;

import java.io.IOException;
import java.util.Locale;

/**
 * Updates the primary bud, swaps roles, then updates the secondary bud.
 */
public final class XsOtaProcessor extends BaseOtaProcessor {
    /**
     * Only forwards its arguments; all shared state lives in BaseOtaProcessor.
     */
    public XsOtaProcessor(DfuService dfuService, DfuConfig dfuConfig, DfuService.c callback) {
        super(dfuService, dfuConfig, callback);
    }

    /**
     * Returns true once an image is validated as the last pending one (result 3). Result 2 means
     * another file is pending, so the loop sleeps and runs again, and prepareOtaEnvironment then
     * picks that file through selectImageFile. Result 0 and every DfuException end the method with
     * false.
     */
    public final boolean uploadWithRetry() {
        boolean success = false;
        boolean firstAttempt = true;
        do {
            // Abort is checked before each pass, so a pending multi-file upload stops between
            // files and not only inside a transfer.
            if (aborted) {
                notifyError(4128);
                return false;
            }
            try {
                if (!prepareOtaEnvironment()) {
                    return false;
                }
                transferStarted = true;
                // firstAttempt stays false for every later pass, so initFirstTransfer runs once
                // per call even when several files are uploaded.
                if (firstAttempt) {
                    initFirstTransfer();
                    firstAttempt = false;
                }
                readImageVersions();
                int validateResult = validateImages();
                int uploadResult;
                // Result 2 copies and then pushes. Result 1 resumes and pushes only if the resume
                // returned 1. Result 3 resumes, then copies and pushes if the resume returned 1.
                // Any other value pushes directly.
                if (validateResult == 2) {
                    // need copy
                    copyImage();
                    Logger.info("validate failed during copy, switch to push flow");
                    uploadResult = uploadFirmwareImage();
                } else if (validateResult == 1) {
                    //need skip
                    uploadResult = resumePendingImage();
                    // resumePendingImage returns 1 only after validateImage threw, and by then it
                    // has reset the progress field g to f, so the push that follows starts from
                    // that file.
                    if (uploadResult == 1) {
                        Logger.info("validate failed during skip, switch to push flow");
                        uploadResult = uploadFirmwareImage();
                    }
                } else if (validateResult == 3) {
                    //need skip，then copy
                    uploadResult = resumePendingImage();
                    if (uploadResult == 1) {
                        Logger.info("validate failed during skip, switch to copy flow");
                        copyImage();
                        Logger.info("validate failed during copy, switch to push flow");
                        uploadResult = uploadFirmwareImage();
                    }
                } else {
                    uploadResult = uploadFirmwareImage();
                }
                if (uploadResult == 0) {
                    return false;
                }
                // Only result 3 sets success. Result 2 leaves it false, so the do-while repeats
                // for the next file.
                if (uploadResult == 3) {
                    if (shouldRestart()) {
                        restartDevice();
                    }
                    success = true;
                }
            } catch (DfuException e) {
                StringBuilder stringBuilder = new StringBuilder();
                // logDfuError appends the error to the builder and returns the code that decides
                // the branch below. success is still false here, because it is set only after the
                // last call in the try block that can throw.
                int logDfuError = DfuUtils.logDfuError(processState, stringBuilder, ", ", e);
                // 4128 is the same code this class throws as "user aborted". This branch and the
                // 4097 branch report through reportError and skip handleTransferError.
                if (logDfuError == 4128) {
                    reportError(logDfuError, true);
                    return success;
                }
                if (logDfuError == 4097) {
                    reportError(logDfuError, false);
                    return success;
                }
                handleTransferError();
                notifyError(logDfuError);
                return success;
            }
            try {
                // The one-second pause between files is kept even if interrupted, because the
                // InterruptedException is swallowed.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }
        } while (!success);
        return success;
    }

    /**
     * Connects on every call. The full probe runs only while otaEnvironmentPrepared is false;
     * afterwards it just selects the next file. It returns false with 4097 whenever no current
     * stream is set, whichever branch ran.
     */
    public final boolean prepareOtaEnvironment() throws OtaException {
        connectRemoteDevice(deviceAddress);
        if (!otaEnvironmentPrepared) {
            otaEnvironmentPrepared = false;
            if (aborted) {
                notifyError(4128);
            } else {
                notifyStateChanged(517);
                try {
                    // Waits 1.5 s after reporting state 517 before the first command is sent; an
                    // interruption only shortens the wait.
                    Thread.sleep(1500L);
                } catch (InterruptedException e) {
                }
                if (qcConfig != null) {
                    try {
                        // Sends only the low 8 bits of qcConfig.a as a one-byte payload; a failure
                        // here is logged and the probe carries on.
                        sendCommand((short) 1554, new byte[]{(byte) (qcConfig.a & 255)});
                    } catch (Exception e) {
                        Logger.debug("CMD_OTA_TEST error, ignore", debugEnabled);
                    }
                }
                // A new ControlCommand is built before any reads, and swapRole does the same after
                // it reconnects.
                controlCommand = new ControlCommand(17);
                readDeviceInfo();
                // The RWS check runs only when v is set and l is below 6; a nonzero x then aborts
                // with code 282 before any further query.
                if (getOtaDeviceInfo().v && getOtaDeviceInfo().l < 6) {
                    readRwsInfo();
                    if (getOtaDeviceInfo().x != 0) {
                        throw new OtaException("rws state not ready", 282);
                    }
                }
                queryDeviceStatus();
                if (getOtaDeviceInfo().Q && getOtaDeviceInfo().l >= 5) {
                    queryExtendedInfo();
                }
                // Bank info is queried only when P is 3, which is the same value that later
                // enables the canFitNextImage checks.
                if (getOtaDeviceInfo().P == 3) {
                    queryBankInfo();
                }
                if (debugEnabled) {
                    Logger.info(getOtaDeviceInfo().toString());
                }
                // The image streams are reloaded after the device queries, so the streams are set
                // up with the device info just read.
                reloadImageStreams();
                // The flag is set last, so any exception above leaves it false and the next pass
                // repeats the full probe.
                otaEnvironmentPrepared = true;
                Logger.info("Ota Environment prepared.");
            }
        } else {
            selectImageFile();
        }
        if (curBinInputStream == null) {
            notifyError(4097);
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when aborted or when encryption is required but not ready, 3 when no file is left
     * to upload, and 2 when another file is pending. Checked exceptions escape unchanged through
     * rethrowUnchecked.
     */
    public final int uploadFirmwareImage() {
        try {
            if (aborted) {
                notifyError(4128);
                return 0;
            }
            if (getOtaDeviceInfo().q && !isEncryptionReady()) {
                notifyError(4113);
                return 0;
            }
            notifyStateChanged(521);
            if (debugEnabled) {
                Logger.info(String.format("mOtaWorkMode=0x%04X, ICType=%02X", new Object[]{Integer.valueOf(otaWorkMode), Integer.valueOf(getOtaDeviceInfo().k)}));
            }
            Logger.verbose(getDfuProgressInfo().toString());
            prepareImage(getDfuProgressInfo().i);
            // When j is false in the configuration, the offset is reset so the image is sent from
            // its start instead of resuming.
            if (!getDfuConfig().j) {
                resetUpdateOffset();
            }
            Logger.debug("isBufferCheckEnabled=" + getOtaDeviceInfo().p, debugEnabled);
            // remoteOtaFunctionInfo stays 0 when p is false. The buffer-check path below is taken
            // only when enableBufferCheck returns exactly 1, and every other value uses the plain
            // packet path.
            if (!getOtaDeviceInfo().p) {
                remoteOtaFunctionInfo = 0;
            } else {
                remoteOtaFunctionInfo = enableBufferCheck();
            }
            Logger.debug("mRemoteOtaFunctionInfo=" + remoteOtaFunctionInfo, debugEnabled);
            getDfuProgressInfo().v();
            // An offset of 0 means a fresh start, so startDfu is called before the data transfer
            // begins.
            if (imageUpdateOffset == 0) {
                startDfu((byte) 0);
            }
            // An offset at or past the progress field a means everything was already sent, so this
            // call skips straight to validation.
            if (imageUpdateOffset >= getDfuProgressInfo().a) {
                if (verboseEnabled) {
                    Logger.info("Last send reach the bottom");
                }
            } else {
                startImageTransfer(getDfuProgressInfo().i);
                if (remoteOtaFunctionInfo == 1) {
                    Logger.debug("updateImageWithCheckBufferForBeeUpdate", debugEnabled);
                    sendCounter = 0;
                    transferFinished = false;
                    while (!transferFinished) {
                        if (aborted) {
                            throw new OtaException("user aborted", 4128);
                        }
                        int readFileSize = 0;
                        byte[] cache = new byte[bufferCheckSize];
                        byte[] readBuffer = new byte[packetSize];
                        Logger.debug(String.format(Locale.US, "mImageUpdateOffset=0x%08X(%d)", new Object[]{Integer.valueOf(imageUpdateOffset), Integer.valueOf(imageUpdateOffset)}), debugEnabled);
                        try {
                            // Unless the offset is -1 or already equals the progress field b, the
                            // streams are reloaded and re-seeked, so the bytes read next line up
                            // with the device offset.
                            if (!(imageUpdateOffset == -1 || imageUpdateOffset == getDfuProgressInfo().b)) {
                                Logger.verbose(String.format(Locale.US, "offset may not alignment, reinstall input stream, mImageUpdateOffset=%d, %s", new Object[]{Integer.valueOf(imageUpdateOffset), getDfuProgressInfo().toString()}), debugEnabled);
                                reloadImageStreams();
                                seekImageOffset(imageUpdateOffset, true);
                            }
                            // At offset 0 the chunk is the 12 header bytes plus payload. For
                            // example, with bufferCheckSize 2048 and bufferCheckReserve 16, it
                            // holds 2032 bytes: the 12-byte header and 2020 payload bytes.
                            if (imageUpdateOffset == 0) {
                                readFileSize = bufferCheckSize - bufferCheckReserve;
                                cache = new byte[readFileSize];
                                System.arraycopy(curBinInputStream.headerBytes, 0, cache, 0, 12);
                                int payloadLength = readFileSize - 12;
                                byte[] tmpBuffer2 = new byte[payloadLength];
                                System.arraycopy(tmpBuffer2, 0, cache, 12, curBinInputStream.readBytes(payloadLength, tmpBuffer2));
                                getDfuProgressInfo().u(0);
                            } else if (imageUpdateOffset == 12) {
                                int readLength = cache.length - 12;
                                readFileSize = curBinInputStream.readBytes(readLength, cache);
                                getDfuProgressInfo().u(0);
                            } else {
                                readFileSize = curBinInputStream.readBytes(Math.min(bufferCheckSize, curBinInputStream.remaining()), cache);
                            }
                            Logger.debug(String.format(Locale.US, "checkImageBufferSize=%d", new Object[]{Integer.valueOf(readFileSize)}), debugEnabled);
                            DfuProgressInfo progressInfo = getDfuProgressInfo();
                            // Clamps the chunk to what is left. For example, with a at 10000 and b
                            // at 9000, a 2048-byte read is cut to 1000.
                            if (progressInfo.a - progressInfo.b < readFileSize) {
                                DfuProgressInfo currentInfo = getDfuProgressInfo();
                                readFileSize = currentInfo.a - currentInfo.b;
                                Logger.verbose("File in the middle, only read some,  checkImageBufferSize: " + readFileSize, debugEnabled);
                            }
                            if (readFileSize != cache.length) {
                                Logger.verbose("Reach the bottom of the image: " + readFileSize, debugEnabled);
                            }
                        } catch (IOException e) {
                            throw new OtaException("Error while reading file", 257);
                        }
                        Logger.verbose(getDfuProgressInfo().toString());
                        if (readFileSize <= 0) {
                            // A read of zero or fewer bytes is accepted only when l() reports the
                            // image as fully sent; otherwise it fails with 257.
                            if (!getDfuProgressInfo().l()) {
                                Logger.error("Error while reading file with size: " + readFileSize);
                                throw new OtaException("Error while reading file", 257);
                            }
                            Logger.warn("image file has already been send over");
                        } else {
                            int i = 0;
                            while (true) {
                                if (i >= readFileSize) {
                                    break;
                                }
                                // Splits the chunk into packets. For example, 2032 bytes with a
                                // 244-byte packetSize gives eight full packets and a final 80-byte
                                // packet.
                                int sliceLength = Math.min(readBuffer.length, readFileSize - i);
                                System.arraycopy(cache, i, readBuffer, 0, sliceLength);
                                // Encrypts whole 16-byte blocks in place. A tail shorter than 16
                                // stays plain, and when r is 0 only the first block of each packet
                                // is encrypted.
                                if (getOtaDeviceInfo().q) {
                                    int blockOffset = 0;
                                    while (true) {
                                        if (blockOffset >= sliceLength) {
                                            break;
                                        }
                                        int min = Math.min(sliceLength - blockOffset, 16);
                                        if (min < 16) {
                                            Logger.debug("encryptSize < 16, no need to encrypt:" + min, verboseEnabled);
                                            break;
                                        }
                                        byte[] encrypted = encryptor.encrypt(blockOffset, 16, readBuffer);
                                        System.arraycopy(encrypted, 0, readBuffer, blockOffset, 16);
                                        // The encrypted block is also written back into the cache,
                                        // so checkImageBuffer receives the same bytes that were
                                        // sent.
                                        System.arraycopy(encrypted, 0, cache, i + blockOffset, 16);
                                        blockOffset += 16;
                                        if (getOtaDeviceInfo().r == 0) {
                                            break;
                                        }
                                    }
                                }
                                i += sliceLength;
                                // Progress advances only when writePacket returns true, but
                                // afterWritePacket runs either way.
                                if (writePacket(readBuffer, sliceLength)) {
                                    getDfuProgressInfo().c(sliceLength);
                                    notifyProgressChanged();
                                }
                                afterWritePacket();
                            }
                            // The check runs once per chunk, after every packet in it has been
                            // written.
                            checkImageBuffer(readFileSize, cache);
                        }
                    }
                } else {
                    BinImageStream binInputStream = curBinInputStream;
                    Logger.info("uploadFirmwareImageForBeeUpdate");
                    prepareUpload();
                    sendCounter = 0;
                    transferFinished = false;
                    int bufferSize = imageBufferSize;
                    byte[] buffer = new byte[bufferSize];
                    while (!transferFinished) {
                        if (aborted) {
                            throw new OtaException("user aborted", 4128);
                        }
                        beforeReadPacket();
                        Logger.verbose(getDfuProgressInfo().toString());
                        int readFileSize;
                        try {
                            // On the first buffer the header is prepended. The 12 header bytes
                            // fill the start of the buffer, imageBufferSize minus 12 payload bytes
                            // follow, and the whole buffer counts as read.
                            if (getDfuProgressInfo().b == 0) {
                                int length = imageBufferSize;
                                byte[] payload = new byte[length];
                                binInputStream.readBytes(length - 12, payload);
                                System.arraycopy(binInputStream.headerBytes, 0, buffer, 0, 12);
                                System.arraycopy(payload, 0, buffer, 12, imageBufferSize - 12);
                                readFileSize = imageBufferSize;
                                getDfuProgressInfo().u(0);
                            } else {
                                readFileSize = binInputStream.readBytes(bufferSize, buffer);
                            }
                            DfuProgressInfo progressInfo = getDfuProgressInfo();
                            // Near the end, the length is cut to the progress field a minus b, so
                            // no bytes past the image are sent.
                            if (progressInfo.a - progressInfo.b < imageBufferSize) {
                                Logger.debug("reach the end of the file, only read some", debugEnabled);
                                DfuProgressInfo currentInfo = getDfuProgressInfo();
                                readFileSize = currentInfo.a - currentInfo.b;
                            }
                            if (readFileSize <= 0) {
                                if (!getDfuProgressInfo().l()) {
                                    Logger.error("Error while reading file with size: " + readFileSize);
                                    throw new OtaException("Error while reading file", 257);
                                }
                                Logger.warn("image file has already been send over");
                                break;
                            }
                            if (getOtaDeviceInfo().q) {
                                // Walks the buffer in steps of 16. For example, 40 bytes encrypts
                                // offsets 0 and 16 and leaves the last 8 bytes plain. When r is 0,
                                // the loop stops after the first block.
                                for (int left = readFileSize; left > 0; left -= 16) {
                                    if (left >= 16) {
                                        int offset = readFileSize - left;
                                        System.arraycopy(encryptor.encrypt(offset, 16, buffer), 0, buffer, offset, 16);
                                        if (getOtaDeviceInfo().r == 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            throw new OtaException("Error while reading file", 257);
                        }
                        if (writePacket(buffer, readFileSize)) {
                            getDfuProgressInfo().c(readFileSize);
                            notifyProgressChanged();
                        }
                        afterWritePacket();
                        afterSendPacket();
                    }
                }
            }
            // totalBytesSent adds up the progress field b over every file in this stage, and
            // canFitNextImage below compares that total with F times 4096. For example, F at 2
            // gives a limit of 8192.
            getDfuProgressInfo().t();
            DfuProgressInfo progressInfo = getDfuProgressInfo();
            totalBytesSent += progressInfo.b;
            if (progressInfo.q()) {
                Logger.info("no pending image file to upload.");
                // The validation flag is 1 when l is at least 3 and 0 otherwise; only the return
                // value, 3 or 2, tells the caller whether more files remain.
                if (getOtaDeviceInfo().l >= 3) {
                    validateImage((byte) 1, getDfuProgressInfo().i);
                    return 3;
                }
                validateImage((byte) 0, getDfuProgressInfo().i);
                return 3;
            }
            Logger.info("has pending image file to upload");
            if (getOtaDeviceInfo().P == 1) {
                if (getOtaDeviceInfo().l >= 3) {
                    validateImage((byte) 1, getDfuProgressInfo().i);
                    return 2;
                }
                validateImage((byte) 0, getDfuProgressInfo().i);
                return 2;
            } else if (getOtaDeviceInfo().P == 3) {
                if (nextBinInputStream != null) {
                    // When the next image does not fit, validation always uses flag 0, whatever l
                    // is.
                    if (canFitNextImage(nextBinInputStream, totalBytesSent, getOtaDeviceInfo().F * 4096)) {
                        if (getOtaDeviceInfo().l >= 3) {
                            validateImage((byte) 1, getDfuProgressInfo().i);
                            return 2;
                        }
                        validateImage((byte) 0, getDfuProgressInfo().i);
                        return 2;
                    }
                    validateImage((byte) 0, getDfuProgressInfo().i);
                    return 2;
                } else if (getOtaDeviceInfo().l >= 3) {
                    validateImage((byte) 1, getDfuProgressInfo().i);
                    return 2;
                } else {
                    validateImage((byte) 0, getDfuProgressInfo().i);
                    return 2;
                }
            } else {
                validateImage((byte) 0, getDfuProgressInfo().i);
                return 2;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends no image data. It only starts the DFU or the image transfer at the current offset,
     * then validates the file. It returns 1 when validation throws, 0 when aborted, and otherwise
     * 3 or 2 like uploadFirmwareImage.
     */
    public final int resumePendingImage() {
        if (aborted) {
            notifyError(4128);
            return 0;
        }
        notifyStateChanged(521);
        Logger.verbose(String.format("mOtaWorkMode=0x%04X, ICType=%02X", new Object[]{Integer.valueOf(otaWorkMode), Integer.valueOf(getOtaDeviceInfo().k)}), debugEnabled);
        Logger.debug(getDfuProgressInfo().toString(), debugEnabled);
        getDfuProgressInfo().v();
        prepareImage(getDfuProgressInfo().i);
        if (!getDfuConfig().j) {
            // This clears the offset directly, where uploadFirmwareImage calls resetUpdateOffset.
            imageUpdateOffset = 0;
        }
        Logger.debug(String.format(Locale.US, "mImageUpdateOffset=0x%08X(%d)", new Object[]{Integer.valueOf(imageUpdateOffset), Integer.valueOf(imageUpdateOffset)}), debugEnabled);
        if (imageUpdateOffset == 0) {
            startDfu((byte) 0);
        } else if (imageUpdateOffset >= getDfuProgressInfo().a) {
            Logger.verbose("Last send reach the bottom", verboseEnabled);
        } else {
            startImageTransfer(getDfuProgressInfo().i);
        }
        getDfuProgressInfo().t();
        notifyProgressChanged();
        DfuProgressInfo progressInfo = getDfuProgressInfo();
        totalBytesSent += progressInfo.b;
        if (progressInfo.q()) {
            Logger.info("no pendding image file to upload,");
            try {
                // lets the compiler accept the DfuException handler
                if (false) {
                    throw (DfuException) null;
                }
                validateImage((byte) 1, getDfuProgressInfo().i);
                return 3;
            } catch (DfuException e) {
                // Copies f into g, the index that selectImageFile reads, so the fallback push flow
                // starts from that file.
                getDfuProgressInfo().g = getDfuProgressInfo().f;
                return 1;
            }
        } else {
            Logger.info("has pending image file to upload");
            if (getOtaDeviceInfo().P == 1) {
                try {
                    if (false) {
                        throw (DfuException) null;
                    }
                    validateImage((byte) 1, getDfuProgressInfo().i);
                    return 2;
                } catch (DfuException e) {
                    getDfuProgressInfo().g = getDfuProgressInfo().f;
                    return 1;
                }
            } else if (getOtaDeviceInfo().P == 3) {
                if (nextBinInputStream != null) {
                    if (canFitNextImage(nextBinInputStream, totalBytesSent, getOtaDeviceInfo().F * 4096)) {
                        try {
                            if (false) {
                                throw (DfuException) null;
                            }
                            validateImage((byte) 1, getDfuProgressInfo().i);
                            return 2;
                        } catch (DfuException e) {
                            getDfuProgressInfo().g = getDfuProgressInfo().f;
                            return 1;
                        }
                    }
                    try {
                        if (false) {
                            throw (DfuException) null;
                        }
                        validateImage((byte) 0, getDfuProgressInfo().i);
                        return 2;
                    } catch (DfuException e) {
                        getDfuProgressInfo().g = getDfuProgressInfo().f;
                        return 1;
                    }
                }
                try {
                    if (false) {
                        throw (DfuException) null;
                    }
                    validateImage((byte) 1, getDfuProgressInfo().i);
                    return 2;
                } catch (DfuException e) {
                    getDfuProgressInfo().g = getDfuProgressInfo().f;
                    return 1;
                }
            } else {
                try {
                    if (false) {
                        throw (DfuException) null;
                    }
                    validateImage((byte) 0, getDfuProgressInfo().i);
                    return 2;
                } catch (DfuException e) {
                    getDfuProgressInfo().g = getDfuProgressInfo().f;
                    return 1;
                }
            }
        }
    }

    /**
     * Makes up to three attempts, each after a 2 s pause, so failing takes at least 6 s. An
     * attempt counts only if reconnect returns 0 and verifyRoleSwap confirms the swap on the
     * re-read device info.
     */
    public final void swapRole() throws OtaException {
        startRoleSwap();
        boolean switchResult = false;
        int index = 0;
        while (index < 3) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
            }
            if (reconnect(1, deviceAddress) == 0) {
                controlCommand = new ControlCommand(17);
                readDeviceInfo();
                switchResult = verifyRoleSwap(true);
                if (switchResult) {
                    break;
                }
            }
            index++;
        }
        if (!switchResult) {
            // After three failed attempts the update stops with code 283, and process() reports it
            // through its DfuException handler.
            throw new OtaException("role swap failed", 283);
        }
    }

    @Override
    public final void selectImageFile() {
        // An index outside 0 to d minus 1 falls back to 0. For example, with d at 3, g at 5
        // selects file 0 with next file 1, and g at 2 selects file 2 with no next file, so
        // nextFileIndex becomes -1.
        int fileCount = getDfuProgressInfo().d;
        int fileIndex = getDfuProgressInfo().g;
        if (!(fileIndex >= 0 && fileIndex < fileCount)) {
            Logger.verbose("invalid FileIndex: " + fileIndex + ", reset to 0");
            fileIndex = 0;
        }
        getDfuProgressInfo().e = fileIndex;
        curBinInputStream = (BinImageStream) binInputStreams.get(fileIndex);
        int i = fileIndex + 1;
        if (curBinInputStream != null) {
            if (debugEnabled) {
                Logger.verbose(String.format("mCurBinInputStream's binId=0x%04X", curBinInputStream.binId));
            }
            DfuProgressInfo progressInfo = getDfuProgressInfo();
            BinImageStream binInputStream = curBinInputStream;
            // The size passed includes the 12 header bytes, which are kept apart from the stream's
            // remaining() count.
            progressInfo.i(binInputStream.binId, binInputStream.imageVersion, binInputStream.imageType, binInputStream.remaining() + 12, getDfuConfig().i);
        } else {
            Logger.debug("mCurBinInputStream == null", verboseEnabled);
        }
        if (i < fileCount) {
            nextBinInputStream = (BinImageStream) binInputStreams.get(i);
        } else {
            nextBinInputStream = null;
            i = -1;
        }
        nextFileIndex = i;
    }

    @Override
    public final void seekImageOffset(int offset, boolean useReadBytes) {
        try {
            if (offset != 0) {
                // Skips offset minus 12 bytes, because the 12-byte header is not part of the
                // stream's payload. For example, offset 512 skips 500 bytes, and offset 0 skips
                // nothing.
                int max = Math.max(offset - 12, 0);
                byte[] skipBuffer = new byte[getDfuProgressInfo().a];
                if (useReadBytes) {
                    curBinInputStream.readBytes(max, skipBuffer);
                } else {
                    curBinInputStream.read(skipBuffer, 0, max);
                }
            }
            // Runs even when offset is 0, so progress is reset to the start. An IOException only
            // logs and leaves progress unchanged.
            getDfuProgressInfo().u(offset);
        } catch (IOException e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public final void process() {
        try {
            setName("ProcessorXS0011");
            Logger.verbose("ProcessorXS0011 running.", debugEnabled);
            // A nonzero code from initialize is reported and ends the session before any Bluetooth
            // work.
            int errorCode = initialize();
            if (errorCode != 0) {
                notifyError(errorCode);
                return;
            }
            notifyStateChanged(514);
            deviceAddress = configuredAddress;
            sessionStarted = true;
            totalBytesSent = 0;
            resumed = false;
            try {
            if (uploadWithRetry()) {
                swapRole();
                Logger.info("start to upload secondary bud ...");
                sessionStarted = true;
                otaEnvironmentPrepared = false;
                totalBytesSent = 0;
                if (uploadWithRetry()) {
                    // Without auto-activation, the session ends in state 523. Otherwise
                    // activateImage(true) runs, and when i() is true the device is handed to
                    // BluetoothProfileManager by device and by address before state 258 is
                    // reported.
                    if (!autoActivateImage) {
                        notifyStateChanged(523);
                    } else {
                        activateImage(true);
                        if (getDfuConfig().i()) {
                            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
                            BluetoothProfileManager.k.a(remoteDevice);
                            BluetoothProfileManager.k.b(deviceAddress);
                        }
                        notifyStateChanged(258);
                    }
                }
            }
            } finally {
                // The stream is closed on every path, including when an exception is thrown.
                closeInputStream(curBinInputStream);
            }
        } catch (DfuException e) {
            Logger.error(e.toString());
            notifyError(e.getErrCode());
        } catch (Exception e) {
            Logger.error(e.toString());
            notifyError(0);
        }
        Logger.verbose("DfuThread stopped", debugEnabled);
        // State 259 is sent only when processState is 525 after the session, whichever path ended
        // it.
        if (processState == 525) {
            notifyStateChanged(259);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable is thrown as is. The RuntimeException return type lets callers write throw,
        // which marks the call as ending the method.
        throw (T) thrown;
    }
}
