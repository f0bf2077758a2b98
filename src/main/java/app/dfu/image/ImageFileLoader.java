/*
 * Turns a firmware file into a LoadResult for an update. The file is either a pack of subfiles or
 * a single image, read from app assets or from a path. Each loader parses the file, may check the
 * bank and returns early if it does not match, then opens a BinImageStream per pack entry. It
 * filters those streams with dual-bank rules, version comparisons against the device's active and
 * inactive images, and optional section pre-verification. It records every opened stream, the
 * accepted streams and their entries, closes the pack, and sets an error only when version checks
 * left nothing selected. collectSubfiles and collectSubfilesLegacy choose which pack entries
 * belong to one bank half before loading.
 */
package app.dfu.image;

import versioning.VersionCalculator;

import android.content.Context;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import comparator.SubfileOrderComparator;
import firmware.bank.ImageLoaderBase;
import log.Logger;
import bankutil.BankUtils;
import parser.PackParser;
import ota.BankInfo;
import ota.ImageLookupByBit;
import ota.ImageLookupByBitV2;
import ota.ImageLookupV2;
import ota.ImageTypeLookup;
import ota.LoadParams;
import packfile.PackEntry;
import packfile.PackFile;
import binimage.BinImageStream;
import model.BaseDeviceInfo;
import entity.DeviceInfo;
import model.LoadResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Holds only static methods. Helpers it calls without qualification, such as createResult,
 * checkSubfileVersion, verifyImageSection and the switches logVerbose and logStreamErrors, are not
 * declared here and are reached through ImageLoaderBase.
 */
public abstract class ImageFileLoader extends ImageLoaderBase {

    /**
     * Picks the pack entries for one bank half. With no device info it returns
     * pack.getEntries(locals) as is. Otherwise each entry that passes PackFile.matches gets a bank
     * config. When chipVersion is above 0, fileId 2817 reads bank0Config, 769 reads bank1Config
     * and any other fileId uses locals.subfileMode. Config 1 keeps entries at or above
     * pack.minIndex, and any other config keeps those below it. E.g. with minIndex 16, config 1
     * keeps indexes 16 and 20 while config 0 keeps index 3.
     */
    public static ArrayList<PackEntry> collectSubfiles(PackFile pack, LoadParams locals) {
        BaseDeviceInfo control = locals.control;
        if (control == null) {
            return pack.getEntries(locals);
        }
        ArrayList<PackEntry> selected = new ArrayList<>();
        ArrayList<PackEntry> entries = pack.entries;
        // A null or empty entry list returns an empty list rather than the getEntries fallback,
        // and nothing is sorted.
        if (entries != null && entries.size() != 0) {
            for (PackEntry entry : entries) {
                if (!PackFile.matches(entry, locals)) {
                    continue;
                }
                int bankConfig = 0;
                // A chipVersion of 0 or below ignores the per-file bank configs, so every entry
                // follows subfileMode.
                if ((control == null ? 0 : control.chipVersion) > 0) {
                    if (entry.fileId == 2817) {
                        bankConfig = control.bank0Config.value;
                    } else if (entry.fileId == 769) {
                        bankConfig = control.bank1Config.value;
                    } else {
                        bankConfig = locals.subfileMode;
                    }
                } else {
                    bankConfig = locals.subfileMode;
                }

                // Only the exact value 1 selects the upper range; 0, 2 or any other config value
                // falls to the lower range.
                if (bankConfig == 1) {
                    //keep entries at or above the pack's minimum index
                    boolean matched = entry.index >= pack.minIndex;
                    if (matched) {
                        // Kept entries go through PackFile.prepare before being added, so callers
                        // receive entries already prepared for loading.
                        PackFile.prepare(entry, locals);
                        selected.add(entry);
                    }
                } else {
                    //keep entries below the pack's minimum index
                    PackFile.prepare(entry, locals);
                    // The test is strictly less-than, so an entry whose index equals minIndex
                    // belongs only to config 1 and the two ranges never overlap. E.g. with
                    // minIndex 16, index 16 is kept by config 1 and never by config 0.
                    boolean matched = entry.index < pack.minIndex;
                    if (matched) {
                        PackFile.prepare(entry, locals);
                        selected.add(entry);
                    }
                }
            }
            // Without sortResults the list keeps the order in which the pack stores its entries.
            if (locals.sortResults) {
                Collections.sort(selected, new SubfileComparator());
            }
        }
        return selected;
    }

    /**
     * Whether the id is one of the code image types.
     *
     * @param fileId
     */
    public static boolean isCodeType(int fileId) {
        return fileId == 4 ||
                fileId == 6 ||
                fileId == 7 ||
                fileId == 8;
    }

    /**
     * @param pack
     * @param locals
     */
    public static ArrayList<PackEntry> collectSubfilesLegacy(PackFile pack, LoadParams locals) {
        // Uses the same selection as collectSubfiles, with three differences. Per-file configs
        // apply only when chipVersion is above 7, only fileId 2817 (bank0Config) is special-cased,
        // and sorting uses SubfileOrderComparator. E.g. chipVersion 5 sends every entry through
        // subfileMode, and chipVersion 8 still sends fileId 769 through subfileMode.
        BaseDeviceInfo control = locals.control;
        if (control == null) {
            return pack.getEntries(locals);
        }
        ArrayList<PackEntry> selected = new ArrayList<>();
        ArrayList<PackEntry> entries = pack.entries;
        if (entries != null && entries.size() != 0) {
            for (PackEntry entry : entries) {
                if (!PackFile.matches(entry, locals)) {
                    continue;
                }
                int configByFileId = 0;
                // The threshold is 7, not 0, so chip versions 1 to 7 take their config from
                // subfileMode here but from the bank configs in collectSubfiles.
                if ((control == null ? 0 : control.chipVersion) > 7) {
                    if (entry.fileId == 2817) {
                        configByFileId = control.bank0Config.value;
                    } else {
                        //default
                        configByFileId = locals.subfileMode;
                    }
                } else {
                    configByFileId = locals.subfileMode;
                }

                // As in collectSubfiles, only a config of exactly 1 keeps entries at or above
                // minIndex; every other value keeps the entries below it.
                if (configByFileId == 1) {
                    //keep entries at or above the pack's minimum index
                    boolean matched = entry.index >= pack.minIndex;
                    if (matched) {
                        PackFile.prepare(entry, locals);
                        selected.add(entry);
                    }
                } else {
                    //keep entries below the pack's minimum index
                    PackFile.prepare(entry, locals);
                    boolean matched = entry.index < pack.minIndex;
                    if (matched) {
                        PackFile.prepare(entry, locals);
                        selected.add(entry);
                    }
                }
            }
            if (locals.sortResults) {
                // The sort runs only on the filtered list and only when sortResults is set.
                Collections.sort(selected, new SubfileOrderComparator());
            }
        }
        return selected;
    }

    /**
     * Loads a file from the app's assets. A pack is split into subfile streams, filtered by
     * selectMode, by dual-bank rules and optionally by version checks; anything else is read as
     * one image. Returns null when the asset cannot be opened. Throws LoadFileException 4116 for a
     * pack whose isOta flag is false, and 4097 when reading a single image raises IOException.
     */
    public static LoadResult loadPackFromAssets(LoadParams locals) throws LoadFileException {
        // local values
        Context context = locals.context;
        String path = locals.path;
        InputStream is = null;
        try {
            is = context.getAssets().open(path);
        } catch (IOException e) {
            Logger.error(e.toString());
            // An asset that cannot be opened yields null instead of a failed result, so callers
            // must test for null before reading success or the lists.
            return null;
        }
        // The three lists differ. streams gets every opened stream, selected gets only accepted
        // streams, and matched gets the pack entries behind the accepted streams; matched stays
        // empty for a single image.
        LoadResult result = createResult(locals);
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();
        boolean checkVersionFailed = false;

        // imageType starts as the requested bank. It is replaced by the pack type or by the
        // image's own type code once the file is read.
        result.imageType = locals.bank;
        //1.check if pack file
        PackFile pack = PackFile.parse(context, path, is, 0);
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        // A non-null pack means the asset parsed as a pack; null sends the same path through the
        // single-image loader below.
        if (pack != null) {
            if (!pack.isOta) {
                Logger.error("pack for MP can not be OTA");
                pack.close();
                // The pack is closed before throwing so that its resources are released on this
                // error path too.
                throw new LoadFileException("not support pack file.", 4116);
            }
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);
            // flags records which index ranges the pack holds: bit 1 for any entry with index
            // below 16 and bit 2 for index 16 or above. selectMode 1 never sets either bit and
            // leaves flags at 0.
            result.flags = 0;

            // A bank mismatch returns the result as checkBank left it, before any stream is
            // opened, so all three lists are still unset.
            if (checkBank && !result.checkBank(locals.bank)) {
                pack.close();
                return result;
            }

            // selectMode 0 marks flags and applies the dual-bank filter, mode 1 does neither, and
            // mode 2 marks flags only. Any other mode opens no stream, so selected stays empty and
            // no version error is set.
            if (locals.selectMode == 0) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();
                    // mark flags
                    if (entry.index < 16) {
                        // E.g. a pack with entries at indexes 3 and 20 ends with flags 1 | 2 = 3.
                        result.flags = result.flags | 1;
                    } else {
                        result.flags = result.flags | 2;
                    }

                    BinImageStream stream = entry.openStream(context, result.imageType, locals.version);
                    if (stream != null) {
                        // A stream is added to streams before any filtering, so streams may hold
                        // subfiles that the dual-bank rules or version checks later leave out of
                        // selected.
                        streams.add(stream);

                        //check for dual bank flow
                        if (result.imageType <= 3) {
                            if (locals.dualBank) {
                                // In dual-bank mode a bit-1 subfile is kept only when appFreeBank
                                // is 0, and a bit-2 subfile only when it is 1. E.g. appFreeBank 1
                                // drops bit 1 and keeps bit 2. Without device info both are kept,
                                // and other bit numbers are never filtered here.
                                if (bitNumber == 1) {
                                    if (control != null && control.appFreeBank != 0) {
                                        Logger.warn("ignore subfile, appFreeBank=" + control.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2) {
                                    if (control != null && control.appFreeBank != 1) {
                                        Logger.warn("ignore subfile, appFreeBank=" + control.appFreeBank);
                                        continue;
                                    }
                                }
                            } else {
                                //in non-dualbank, only allow update app bank0 image
                                if (bitNumber == 2) {
                                    Logger.warn("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                    continue;
                                }
                            }
                        }

                        if (checkVersions) {
                            // A result of exactly 1 from checkSubfileVersion accepts the subfile.
                            // Any other value drops it and sets checkVersionFailed, which becomes
                            // an error only if nothing at all ends up selected.
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            } else if (locals.selectMode == 1) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();

                    BinImageStream stream = entry.openStream(context, result.imageType, locals.version);
                    if (stream != null) {
                        streams.add(stream);

                        if (checkVersions) {
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            } else if (locals.selectMode == 2) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();
                    // mark flags
                    if (entry.index < 16) {
                        result.flags = result.flags | 1;
                    } else {
                        result.flags = result.flags | 2;
                    }

                    BinImageStream stream = entry.openStream(context, result.imageType, locals.version);
                    if (stream != null) {
                        streams.add(stream);

                        if (checkVersions) {
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            }

            // The pack is closed once every entry has been visited; the opened streams stay
            // referenced by the result lists.
            pack.close();
        } else {
            try {
                // The single image is read from the start of the asset (offset 0). Its typeCode is
                // masked to the low byte for imageType; e.g. a typeCode of 0x0105 gives 5.
                BinImageStream stream = loadImageFromAssets(context, result.imageType, path, 0, locals.version);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    // Here the bank is checked only after loading, because the type comes from the
                    // image itself rather than from a pack header.
                    if (checkBank && !result.checkBank(locals.bank)) {
                        return result;
                    }
                    if (checkVersions) {
                        int checkResult = checkImageVersion(stream, control);
                        if (1 == checkResult) {
                            selected.add(stream);
                        } else {
                            checkVersionFailed = true;
                        }
                    } else {
                        selected.add(stream);
                    }
                }
            } catch (IOException e) {
                Logger.error(e.toString());
                // Read errors on a single image are rethrown as code 4097, unlike an asset that
                // fails to open, which returns null.
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }

        // The lists are stored even when every stream was rejected, so callers can still inspect
        // what was opened.
        result.streams = streams;
        result.selected = selected;
        result.entries = matched;

        //1.check version error
        if (checkVersions) {
            if (checkVersionFailed) {
                // Error 4104 is set only when version checks rejected something and nothing was
                // selected. A partial rejection still succeeds with the remaining streams; e.g.
                // three subfiles with one rejected keep success as createResult set it.
                if (selected.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
            }
        }
        return result;
    }

    /**
     * Loads a pack or single image file, checks the subfile versions against the device
     * and pre verifies the section sizes.
     *
     * @param locals
     * @return
     * @throws LoadFileException
     */
    public static LoadResult verifyAndLoadPack(LoadParams locals) throws LoadFileException {
        // global values
        String path = locals.path;
        // On the pack path nothing is added to streams; only the single-image path below fills it,
        // so callers see pack subfiles only through selected.
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();
        boolean checkVersionFailed = false;

        //create result
        LoadResult result = createResultFromParams(locals);
        //1.check if pack file
        PackFile pack = PackParser.parse(locals);

        // local values
        int version = locals.version;
        int bank = locals.bank;
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        boolean preVerify = locals.preVerify;
        // The pack type and the two version words come from the pack header before any subfile is
        // opened.
        if (pack != null) {
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);
            if (checkBank && !result.checkBank(bank)) {
                pack.close();
                return result;
            }

            //pre verify the OTA header subfile
            boolean pvRet = true;
            boolean hasHeaderSubfile = false;
            // With preVerify, the header entry's stream is section-checked once. If that passes,
            // the per-entry section checks below are skipped because hasHeaderSubfile is true.
            // hasHeaderSubfile is set whenever a header entry exists, even if its stream could not
            // be opened.
            if (preVerify) {
                PackEntry headerEntry = pack.getHeaderEntry();
                if (headerEntry != null) {
                    BinImageStream stream = headerEntry.getStream(result.imageType, version);
                    if (stream != null) {
                        int verifyResult = verifyImageSection(stream, headerEntry.imageId, control);
                        if (verifyResult != 1) {
                            pvRet = false;
                        }
                    }
                    hasHeaderSubfile = true;
                }
            }

            // When the header check fails, no entry is visited. The result keeps its created
            // success state with empty lists, and checkVersionFailed stays false, so 4104 is not
            // set either.
            if (pvRet) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int verifyResult = 0;

                    int bitNumber = entry.getBitNumber();
                    BinImageStream stream = entry.getStream(result.imageType, version);
                    // Entries whose stream cannot be opened are skipped; they are logged only when
                    // logStreamErrors is on.
                    boolean isLogError = logStreamErrors;
                    if (stream == null) {
                        Logger.logIf("invalid stream: " + entry.toString(), isLogError);
                        continue;
                    }
                    //1.check active
                    if (checkVersions) {
                        // The version checks below read control without a null test, so this path
                        // expects device info whenever checkVersions is set.
                        BankInfo bank2 = null;
                        int checkResult = 1;

                        // deviceType 10 maps bit numbers through ImageLookupByBit and every other
                        // type through ImageLookupByBitV2. A null lookup skips both comparisons
                        // and leaves checkResult at 1, so the entry passes.
                        if (control.deviceType == 10) {
                            bank2 = ImageLookupByBit.find(bitNumber);
                        } else {
                            bank2 = ImageLookupByBitV2.find(bitNumber);
                        }

                        // The labelled block lets a -1 from the active comparison leave at once.
                        // Otherwise the inactive comparison further down could reset checkResult
                        // to 1 and accept a file older than the active image.
                        versionCheck:
                        if (bank2 != null) {
                            int imageVersion = stream.version;
                            int fileSize = stream.size;
                            checkResult = 1;

                            // active version check
                            ImageVersionInfo versionOfActive = control.getVersionInfo(bitNumber);
                            // With no active info for this bit number, only the inactive
                            // comparison can reject the file.
                            if (versionOfActive != null) {
                                int activeVersion = versionOfActive.d;
                                // A device value of -1 is treated as no valid version, so the file
                                // passes this comparison.
                                if (activeVersion == -1) {
                                    Logger.info(String.format("invalid active version:0x%04X, no need to check", imageVersion));
                                    checkResult = 1;
                                } else {
                                    // Only a compare result of -1 rejects; 0, 1 or any other value
                                    // counts as acceptable.
                                    int compareResult = VersionCalculator.compareVersions(control.deviceType, stream.flags, stream.imageId, imageVersion, fileSize, control.bankMode, activeVersion, control.chipVersion, bank2.value, control.extraFlag);
                                    if (compareResult == -1) {
                                        checkResult = -1;
                                        Logger.info(String.format(Locale.US,
                                                "active image: bitNumber=%d, file(%08X)<device(%08X)", bitNumber, imageVersion, versionOfActive.d));
                                        // an older file than the active image skips the inactive check
                                        break versionCheck;
                                    } else {
                                        Logger.info(String.format("version validate ok :0x%04X", imageVersion));
                                    }
                                }
                            }

                            //inactive version check:
                            ImageVersionInfo versionOfInactive = null;
                            // Takes the first inactive entry that matches bitNumber. A null or
                            // empty list, or no match, skips the inactive comparison.
                            if (control.inactiveList != null && control.inactiveList.size() > 0) {
                                for (ImageVersionInfo info : control.inactiveList) {
                                    if (info.a == bitNumber) {
                                        versionOfInactive = info;
                                        break;
                                    }
                                }
                            }
                            if (versionOfInactive != null) {
                                int inactiveVersion = versionOfInactive.d;
                                if (inactiveVersion == -1) {
                                    Logger.info(String.format("invalid inactive version:0x%04X, no need to check", imageVersion));
                                    checkResult = 1;
                                } else {
                                    // The inactive result overwrites checkResult, so this
                                    // comparison decides the outcome. E.g. active compare 1
                                    // followed by inactive compare -1 ends at -1 and the entry is
                                    // dropped.
                                    int compareResult = VersionCalculator.compareVersions(control.deviceType, stream.flags, stream.imageId, imageVersion, fileSize, control.bankMode, inactiveVersion, control.chipVersion, bank2.value, control.extraFlag);
                                    if (compareResult == -1) {
                                        checkResult = -1;
                                        Logger.info(String.format(Locale.US,
                                                "inactive image: bitNumber=%d, file(%08X)<device(%08X)", bitNumber, imageVersion, versionOfInactive.d));
                                    } else {
                                        checkResult = 1;
                                        Logger.info("version validate ok: " + imageVersion);
                                    }
                                }
                            }
                        }

                        // A rejected entry only sets the flag and moves on, so later entries can
                        // still be selected and prevent error 4104.
                        if (1 != checkResult) {
                            checkVersionFailed = true;
                            continue;
                        }
                    }

                    //2.do pre verify
                    if (preVerify) {
                        // Section sizes are checked per entry only when no header subfile existed.
                        // A single failure aborts the whole load with 4109, returning before the
                        // lists are stored in the result.
                        if (hasHeaderSubfile) {
                            Logger.warn("preVerify OTA_HEADER_FILE ok, no need to check section size");
                        } else {
                            verifyResult = verifyImageSection(stream, entry.imageId, control);
                            if (verifyResult != 1) {
                                result.success = false;
                                result.errorCode = 4109;
                                pack.close();
                                return result;
                            }
                        }
                    }

                    selected.add(stream);
                    matched.add(entry);
                }
            } else {
                Logger.error("pre verify failed");
            }

            // The pack is closed here on every path that reaches the end of the pack branch.
            pack.close();
        } else {
            try {
                // For a single image, the version check uses checkActiveVersion. When preVerify is
                // on, the image must also pass checkOtaVersion, but failing that does not set
                // checkVersionFailed, so it cannot lead to error 4104.
                BinImageStream stream = loadImageFromFile(bank, path, version);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    if (checkBank && !result.checkBank(bank)) {
                        return result;
                    }
                    if (checkVersions && 1 != checkActiveVersion(stream, control)) {
                        checkVersionFailed = true;
                    } else {
                        if (!preVerify) {
                            selected.add(stream);
                        } else {
                            int checkResult = checkOtaVersion(stream, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Logger.error(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }

        result.streams = streams;
        result.selected = selected;
        result.entries = matched;

        // Error 4104 requires both a version rejection and an empty selection, the same rule as in
        // the other loaders.
        if (checkVersions) {
            if (checkVersionFailed) {
                if (selected.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
            }
        }
        return result;
    }

    /**
     * 1.check file versions
     * 2.compare with active versions
     * 3.compare with inactive versions
     *
     * @param loadParams
     * @return
     */
    public static LoadResult compareImageVersions(LoadParams loadParams) {
        // global values
        ArrayList<PackEntry> matched = new ArrayList<>();
        // Only packs are handled; for a file that is not a pack the created result comes back
        // unchanged, with imageType set to the requested bank.
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();

        //create result
        LoadResult result = createResultFromParams(loadParams);
        result.imageType = loadParams.bank;

        //1.check if pack file
        PackFile pack = null;
        // A parse exception becomes a failed result carrying the exception's error code instead of
        // propagating to the caller.
        try {
            pack = PackParser.parse(loadParams);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.getErrCode();
            return result;
        }

        if (pack == null) {
            return result;
        }
        Logger.info(pack.toString());
        result.isPack = true;
        result.imageType = pack.type;
        result.versionA = pack.getVersion(0);
        result.versionB = pack.getVersion(1);

        boolean checkBank = loadParams.checkBank;
        if (checkBank) {
            if (!result.checkBank(loadParams.bank)) {
                pack.close();
                return result;
            }
        }

        //check ota header existed or not
        boolean hasOtaHeader = pack.hasOtaHeader(result.headerMask);
        // A pack without the header subfile described by headerMask fails with 4115 before any
        // entry is visited.
        if (!hasOtaHeader) {
            Logger.error("OtaHeader Miss");
            result.success = false;
            result.errorCode = 4115;
            pack.close();
            return result;
        }

        // bank1Mark and bank2Mark summarise the active results per bank. The first nonzero result
        // sets a mark, after that only a negative result can replace a positive mark, and a
        // negative mark never changes. E.g. results 1, -1, 1 leave -1, and results 0, 1 leave 1.
        int bank1Mark = 0;
        int bank2Mark = 0;

        //start check entries
        for (PackEntry entry : pack.getEntries(loadParams)) {
            //1.bitNumber
            int bitNumber = entry.getBitNumber();

            //2.bank image bit number
            BankInfo bank = null;
            // Type 11 maps by fileId through ImageTypeLookup, type 17 by fileId through
            // ImageLookupV2, type 10 by bit number through ImageLookupByBit, and all others by bit
            // number through ImageLookupByBitV2.
            if (result.imageType == 11) {
                bank = ImageTypeLookup.find(entry.fileId);
            } else if (result.imageType == 17) {
                bank = ImageLookupV2.find(entry.fileId);
            } else if (result.imageType == 10) {
                bank = ImageLookupByBit.find(bitNumber);
            } else {
                bank = ImageLookupByBitV2.find(bitNumber);
            }

            //3.priorities
            int fmask = 0;
            // When no BankInfo is found, fmask defaults to 0x01 for both comparisons.
            if (bank != null) {
                fmask = bank.value;
                boolean logOut = logVerbose;
                Logger.logIf(bank.toString(), logOut);
            } else {
                fmask = 0x01;
            }

            //4.open stream
            BinImageStream stream = entry.getStream(result.imageType, loadParams.version);
            if (stream != null) {
                //1.check active
                int deviceType = result.imageType;
                // Without device info no comparison runs and no bank mark changes. activeResult
                // and inactiveResult keep whatever the stream already held, yet the stream is
                // still selected.
                BaseDeviceInfo control = loadParams.control;
                if (control != null) {
                    // Active and inactive info are looked up by the stream's imageId here, not by
                    // bit number as in verifyAndLoadPack.
                    ImageVersionInfo versionOfActive = control.getActiveInfo(stream.imageId);
                    if (versionOfActive != null) {
                        //compare with active image version
                        int device_version = versionOfActive.d;
                        // A device value of -1 is treated as no valid version, so the comparison
                        // is skipped and the result forced to 1.
                        if (device_version == -1) {

                            Logger.info(String.format("invalid active version:0x%04X, no need to check", device_version));
                            stream.activeResult = 1;
                        } else {
                            int compareResult = VersionCalculator.compareVersions(deviceType, stream.flags, stream.imageId, stream.version, stream.size, control.bankMode, device_version, control.chipVersion, fmask, loadParams.dualBank);
                            Logger.info(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ", bitNumber, compareResult));

                            // The compare value is stored unchanged and nothing is dropped in this
                            // method; the value feeds the bank marks and is left for callers to
                            // read.
                            stream.activeResult = compareResult;
                        }
                    } else {
                        Logger.warn("not find active image, bitNumber=" + bitNumber);
                        // Missing active info counts as 1, the same as a passing comparison.
                        stream.activeResult = 1;
                    }

                    //inactive version check
                    ImageVersionInfo versionOfInactive = control.getInactiveInfo(stream.imageId);
                    if (versionOfInactive != null) {
                        //compare with inactive image version
                        int device_version = versionOfInactive.d;
                        if (device_version == -1) {

                            Logger.info(String.format("invalid inactive version:0x%04X, no need to check", device_version));
                            stream.inactiveResult = 1;
                        } else {
                            int compareResult = VersionCalculator.compareVersions(deviceType, stream.flags, stream.imageId, stream.version, stream.size, control.bankMode, device_version, control.chipVersion, fmask, loadParams.dualBank);
                            Logger.info(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ", bitNumber, compareResult));

                            stream.inactiveResult = compareResult;
                        }
                    } else {
                        Logger.warn("not find inactive image, bitNumber=" + bitNumber);
                        stream.inactiveResult = 1;
                    }

                    // Bit numbers that BankUtils.isBank0 accepts update bank1Mark, and every other
                    // bit number updates bank2Mark. Inactive results never touch either mark.
                    if (BankUtils.isBank0(bitNumber)) {
                        if (bank1Mark > 0) {
                            //a negative active result replaces a positive one
                            if (stream.activeResult < 0) {
                                bank1Mark = stream.activeResult;
                            }
                        } else if (bank1Mark == 0) {
                            bank1Mark = stream.activeResult;
                        }
                    } else {
                        if (bank2Mark > 0) {
                            //a negative active result replaces a positive one
                            if (stream.activeResult < 0) {
                                bank2Mark = stream.activeResult;
                            }
                        } else if (bank2Mark == 0) {
                            bank2Mark = stream.activeResult;
                        }
                    }
                }
                // record all matched streams
                streams.add(stream);
                // Every opened stream is selected whatever its compare values; the version verdict
                // is made only once, from the two marks.
                selected.add(stream);
                matched.add(entry);
            }
        }

        //release file resource
        pack.close();

        // The marks are judged only when checkVersions is set. If result.checkVersions clears
        // success, the method returns without attaching the lists.
        if (loadParams.checkVersions) {
            //check version error code
            result.checkVersions(bank1Mark, bank2Mark);
            if (!result.success) {
                return result;
            }
        }

        result.streams = streams;
        result.selected = selected;
        result.entries = matched;

        return result;
    }

    /**
     * compare active and inactive versions
     *
     * @param locals
     * @return
     */
    public static LoadResult checkImageVersionsQuiet(LoadParams locals) {
        // global values
        String path = locals.path;
        // Runs the same comparisons as compareImageVersions, with three differences. It also
        // accepts single images, does not require a header subfile, and leaves bit numbers 1 and 2
        // out of selection and out of the bank marks.
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();

        //create result
        LoadResult result = createResultFromParams(locals);

        //1.check if pack file
        PackFile pack = null;
        try {
            // As in compareImageVersions, a parse exception is turned into a failed result with
            // its error code.
            pack = PackParser.parse(locals);
        } catch (LoadFileException e) {
            result.success = false;
            result.errorCode = e.getErrCode();
            return result;
        }

        // local values
        int version = locals.version;
        int bank = locals.bank;
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        if (pack == null) {
            try {
                // IOException is only logged on this path, so a bad file returns a result with
                // empty lists rather than throwing.
                BinImageStream stream = loadImageFromFile(bank, path, version);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    if (checkBank && !result.checkBank(bank)) {
                        return result;
                    }
                    // Only a result of 1 from checkActiveVersion selects the image. A rejection
                    // leaves selected empty but sets no error code, since this path has no
                    // checkVersionFailed flag.
                    if (checkVersions) {
                        //1.check active version
                        int retActive = checkActiveVersion(stream, control);
                        if (1 == retActive) {
                            selected.add(stream);
                        }
                    } else {
                        selected.add(stream);
                    }
                }
            } catch (IOException e) {
                Logger.error(e.toString());
            }
        } else {
            Logger.info(pack.toString());
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);

            if (checkBank) {
                if (!result.checkBank(bank)) {
                    pack.close();
                    return result;
                }
            }

            int bank1Mark = 0;
            int bank2Mark = 0;

            for (PackEntry entry : pack.getEntries(locals)) {
                //1.bitNumber
                int bitNumber = entry.getBitNumber();

                //2.bank image bit number
                BankInfo bank2 = null;
                if (result.imageType == 11) {
                    bank2 = ImageTypeLookup.find(entry.fileId);
                } else if (result.imageType == 17) {
                    bank2 = ImageLookupV2.find(entry.fileId);
                } else if (result.imageType == 10) {
                    bank2 = ImageLookupByBit.find(bitNumber);
                } else {
                    bank2 = ImageLookupByBitV2.find(bitNumber);
                }

                //3.priorities
                int fmask = 0;
                if (bank2 != null) {
                    fmask = bank2.value;
                    boolean logOut = logVerbose;
                    Logger.logIf(bank2.toString(), logOut);
                } else {
                    fmask = 0x01;
                }

                //4.open stream
                BinImageStream stream = entry.getStream(result.imageType, version);
                boolean isLogError = logStreamErrors;
                if (stream != null) {
                    //1.check active
                    int deviceType = result.imageType;
                    // Without device info no comparisons run; the stream's result fields keep
                    // their previous values but still feed the bank marks below.
                    if (control != null) {
                        ImageVersionInfo versionOfActive = control.getActiveInfo(stream.imageId);
                        if (versionOfActive != null) {
                            //compare with active image version
                            int device_version = versionOfActive.d;
                            if (device_version == -1) {

                                Logger.info(String.format("invalid active version:0x%04X, no need to check", device_version));
                                stream.activeResult = 1;
                            } else {
                                int compareResult = VersionCalculator.compareVersions(deviceType, stream.flags, stream.imageId, stream.version, stream.size, control.bankMode, device_version, control.chipVersion, fmask, locals.dualBank);
                                Logger.warn(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ", bitNumber, compareResult));

                                stream.activeResult = compareResult;
                            }
                        } else {
                            Logger.warn("not find active image, bitNumber=" + bitNumber);
                            stream.activeResult = 1;
                        }

                        //inactive version check
                        ImageVersionInfo versionOfInactive = control.getInactiveInfo(stream.imageId);
                        if (versionOfInactive != null) {
                            //compare with inactive image version
                            int device_version = versionOfInactive.d;
                            if (device_version == -1) {

                                Logger.info(String.format("invalid inactive version:0x%04X, no need to check", device_version));
                                stream.inactiveResult = 1;
                            } else {
                                int compareResult = VersionCalculator.compareVersions(deviceType, stream.flags, stream.imageId, stream.version, stream.size, control.bankMode, device_version, control.chipVersion, fmask, locals.dualBank);
                                Logger.info(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ", bitNumber, compareResult));

                                stream.inactiveResult = compareResult;
                            }
                        } else {
                            // Missing inactive info is logged only when logStreamErrors is on, and
                            // is treated as a pass.
                            Logger.warnIf("not find inactive image, bitNumber=" + bitNumber, isLogError);
                            stream.inactiveResult = 1;
                        }
                    }

                    // record all streams
                    streams.add(stream);

                    // Bit numbers 2 and 1 stay in streams but are never selected and never affect
                    // the bank marks, so they cannot cause a version failure.
                    if (bitNumber == 2) {
                        Logger.info("ignore OTA_HEADER_FILE");
                        continue;
                    } else if (bitNumber == 1) {
                        Logger.info("ignore SYSTEM_CONFIG_FILE");
                        continue;
                    }
                    selected.add(stream);
                    matched.add(entry);

                    // Only selected streams reach the marks, using the same rule as
                    // compareImageVersions: the first nonzero result sets a mark, and only a
                    // negative one can replace a positive mark.
                    if (BankUtils.isBank0(bitNumber)) {
                        if (bank1Mark > 0) {
                            //a negative active result replaces a positive one
                            if (stream.activeResult < 0) {
                                bank1Mark = stream.activeResult;
                            }
                        } else if (bank1Mark == 0) {
                            bank1Mark = stream.activeResult;
                        }
                    } else {
                        if (bank2Mark > 0) {
                            //a negative active result replaces a positive one
                            if (stream.activeResult < 0) {
                                bank2Mark = stream.activeResult;
                            }
                        } else if (bank2Mark == 0) {
                            bank2Mark = stream.activeResult;
                        }
                    }
                } else {
                    Logger.logIf("invalid stream: " + entry.toString(), isLogError);
                }
            }

            // On a failed verdict the pack is closed here, because the normal close after this
            // block is skipped by the early return.
            if (locals.checkVersions) {
                //check version error code
                result.checkVersions(bank1Mark, bank2Mark);
                if (!result.success) {
                    pack.close();
                    return result;
                }
            }

            pack.close();
        }

        result.streams = streams;
        result.selected = selected;
        result.entries = matched;
        return result;
    }

    /**
     * @param locals
     * @return
     * @throws LoadFileException
     */
    public static LoadResult loadWithVersionCheck(LoadParams locals) throws LoadFileException {
        // global values
        String path = locals.path;
        // Combines collectSubfiles selection, header pre-verification and the simple version
        // comparison. Unlike the other pack loaders, it selects only streams whose active result
        // is exactly 1; the inactive result is recorded but never used to select.
        LoadResult result = createResultFromParams(locals);
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();
        boolean checkVersionFailed = false;

        //out info
        result.imageType = locals.bank;

        //1.check if pack file
        PackFile pack = PackParser.parse(locals);

        // local values
        int version = locals.version;
        boolean preVerify = locals.preVerify;
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        if (pack != null) {
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);
            result.flags = 0;

            if (checkBank && !result.checkBank(locals.bank)) {
                pack.close();
                return result;
            }

            //pre verify the OTA header subfile
            boolean pvRet = true;
            boolean hasHeaderSubfile = false;
            // Pre-verification works as in verifyAndLoadPack. A passing header check disables the
            // per-entry section checks, and a failing one skips every entry without setting an
            // error code.
            if (preVerify) {
                PackEntry headerEntry = pack.getHeaderEntry();
                if (headerEntry != null) {
                    BinImageStream stream = headerEntry.getStream(result.imageType, version);
                    if (stream != null) {
                        int verifyResult = verifyImageSection(stream, headerEntry.imageId, control);
                        if (verifyResult != 1) {
                            pvRet = false;
                            Logger.error("pre verify failed");
                        }
                    }
                    hasHeaderSubfile = true;
                }
            }

            if (pvRet) {
                // Entries come from collectSubfiles, so the bank-half selection by minIndex and
                // the optional sort happen before any stream is opened.
                for (PackEntry entry : collectSubfiles(pack, locals)) {
                    // load image stream by indicated type
                    BinImageStream stream = entry.getStream(result.imageType, version);
                    boolean isLogError = logStreamErrors;
                    if (stream == null) {
                        Logger.logIf("invalid stream: " + entry.toString(), isLogError);
                        continue;
                    }

                    //2.do pre verify
                    if (preVerify) {
                        if (hasHeaderSubfile) {
                            //header subfile already verified
                        } else {
                            int verifyResult = verifyImageSection(stream, entry.imageId, control);
                            if (verifyResult != 1) {
                                result.success = false;
                                result.errorCode = 4109;
                                pack.close();
                                return result;
                            }
                        }
                    }
                    boolean isLog = logVerbose;
                    //1.check active
                    if (checkVersions && control != null) {
                        // BankInfo.lookup is keyed by imageType and imageId rather than by bit
                        // number; no match gives fmask 0x01.
                        BankInfo bank = BankInfo.lookup(result.imageType, entry.imageId);
                        int fmask = 0;
                        if (bank != null) {
                            fmask = bank.value;
                        } else {
                            fmask = 0x01;
                        }

                        //active version compare
                        ImageVersionInfo versionOfActive = control.getActiveInfo(stream.imageId);
                        if (versionOfActive != null) {
                            int activeVersion = versionOfActive.d;
                            if (activeVersion == -1) {
                                Logger.logIf(String.format("invalid active version:0x%04X, no need to check", activeVersion), isLog);
                                stream.activeResult = 1;
                            } else {
                                // compareVersionsSimple takes only the file version, the device
                                // version and fmask, none of the chip, bank-mode or flag inputs
                                // used elsewhere.
                                int compareResult = VersionCalculator.compareVersionsSimple(stream.version, activeVersion, fmask);

                                Logger.info(String.format(Locale.US, "compare active image(%04X), compare=%d ", stream.imageId, compareResult));
                                stream.activeResult = compareResult;
                            }
                        } else {
                            Logger.logIf(String.format("not find active image, imageId=0x%04X", stream.imageId), isLog);
                            stream.activeResult = 1;
                        }

                        //inactive version check
                        ImageVersionInfo versionOfInactive = control.getInactiveInfo(stream.imageId);
                        if (versionOfInactive != null) {
                            //compare with inactive image version
                            int inActiveVersion = versionOfInactive.d;
                            if (inActiveVersion == -1) {
                                // Unlike the active branch, the inactive messages are gated by
                                // logStreamErrors instead of logVerbose.
                                Logger.logIf(String.format("invalid inactive version:0x%04X, no need to check", inActiveVersion), isLogError);
                                stream.inactiveResult = 1;
                            } else {
                                int compareResult = VersionCalculator.compareVersionsSimple(stream.version, inActiveVersion, fmask);
                                Logger.info(String.format(Locale.US, "compare inactive image(%04X), compare=%d ", stream.imageId, compareResult));

                                stream.inactiveResult = compareResult;
                            }
                        } else {
                            Logger.logIf(String.format("not find inactive image, imageId=0x%04X", stream.imageId), isLogError);
                            stream.inactiveResult = 1;
                        }
                    }

                    //3.prepare for selected
                    if (isLog) {
                        Logger.info(stream.toString());
                    }
                    streams.add(stream);
                    if (checkVersions) {
                        // Only exactly 1 selects. A 0 or -1 drops the entry without setting
                        // checkVersionFailed, so the pack path never produces error 4104.
                        if (stream.activeResult == 1) {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    } else {
                        selected.add(stream);
                        matched.add(entry);
                    }
                }
            }

            pack.close();

        } else {
            try {
                // loadImage takes the type, version, offset 0 and path in that order, unlike
                // loadImageFromFile, which takes the bank, path and version.
                BinImageStream stream = loadImage(result.imageType, version, 0, path);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    if (checkBank && !result.checkBank(locals.bank)) {
                        return result;
                    }

                    // The BankInfo is built from the image's own type and id, with 0 as the last
                    // argument, and is then handed to checkBankVersion.
                    BankInfo bank = BankInfo.create(result.imageType, stream.imageId, 0);

                    if (checkVersions && 1 != checkBankVersion(bank, stream, control)) {
                        //compare failed
                        checkVersionFailed = true;
                    } else {
                        if (!preVerify) {
                            selected.add(stream);
                        } else {
                            int otaResult = checkOtaVersion(stream, control);
                            if (1 == otaResult) {
                                selected.add(stream);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // IOException is rethrown as 4097 without being logged.
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }
        result.streams = streams;
        result.selected = selected;
        result.entries = matched;

        if (checkVersions) {
            if (checkVersionFailed) {
                if (selected.size() <= 0) {
                    result.success = false;
                    result.errorCode = 4104;
                }
            }
        }
        return result;
    }

    public static LoadResult loadMultiPackFile(LoadParams locals) throws LoadFileException {
        // Rejects multi-pack files, then behaves like loadPackFromAssets but reads from the file
        // path. It also records mode: 4 for a multi-pack, 2 for a pack and 1 for a single image.
        LoadResult result = createResultFromParams(locals);
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();
        //out info
        result.imageType = locals.bank;

        // Any non-null multi-pack parse fails at once with 4103, before the path is tried as a
        // single pack.
        if (PackParser.parseMultiPack(locals) != null) {
            Logger.error("not support multi pack file");
            result.success = false;
            result.mode = 4;
            result.errorCode = 4103;
            return result;
        }

        //1.check if pack file
        String path = locals.path;
        PackFile pack = PackFile.load(path);

        // local values
        int version = locals.version;
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        boolean checkVersionFailed = false;
        if (pack != null) {
            // The isOta rule and code 4116 are the same as in the assets loader, and the pack is
            // closed before throwing.
            if (!pack.isOta) {
                Logger.error("pack for MP can not be OTA");
                pack.close();
                throw new LoadFileException("not support pack file.", 4116);
            }

            boolean isLogError = logStreamErrors;
            Logger.logIf(pack.toString(), isLogError);

            result.mode = 2;
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);
            result.flags = 0;

            if (checkBank && !result.checkBank(locals.bank)) {
                pack.close();
                return result;
            }

            // The selectMode handling matches loadPackFromAssets: modes 0 and 2 mark flags, only
            // mode 0 filters by appFreeBank, and any other mode opens nothing.
            if (locals.selectMode == 0) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();
                    // mark flags
                    if (entry.index < 16) {
                        result.flags = result.flags | 1;
                    } else {
                        result.flags = result.flags | 2;
                    }
                    BinImageStream stream = entry.getStream(result.imageType, version);
                    if (stream != null) {
                        streams.add(stream);

                        //check for dual bank flow
                        if (result.imageType <= 3) {
                            // In dual-bank mode bit 1 needs appFreeBank 0 and bit 2 needs
                            // appFreeBank 1. Outside dual-bank mode bit-2 subfiles are always
                            // dropped, after being added to streams.
                            if (locals.dualBank) {
                                if (bitNumber == 1) {
                                    if (control != null && control.appFreeBank != 0) {
                                        Logger.warn("ignore subfile, appFreeBank=" + control.appFreeBank);
                                        continue;
                                    }
                                } else if (bitNumber == 2) {
                                    if (control != null && control.appFreeBank != 1) {
                                        Logger.warn("ignore subfile, appFreeBank=" + control.appFreeBank);
                                        continue;
                                    }
                                }
                            } else {
                                //in non-dualbank, only allow update app bank0 image
                                if (bitNumber == 2) {
                                    Logger.warn("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                                    continue;
                                }
                            }
                        }

                        if (checkVersions) {
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            } else if (locals.selectMode == 1) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();
                    BinImageStream stream = entry.getStream(result.imageType, version);
                    if (stream != null) {
                        streams.add(stream);
                        if (checkVersions) {
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            } else if (locals.selectMode == 2) {
                for (PackEntry entry : pack.getEntries(locals)) {
                    int bitNumber = entry.getBitNumber();
                    // mark flags
                    if (entry.index < 16) {
                        result.flags = result.flags | 1;
                    } else {
                        result.flags = result.flags | 2;
                    }
                    BinImageStream stream = entry.getStream(result.imageType, version);
                    if (stream != null) {
                        streams.add(stream);
                        if (checkVersions) {
                            int checkResult = checkSubfileVersion(stream, bitNumber, control);
                            if (1 == checkResult) {
                                selected.add(stream);
                                matched.add(entry);
                            } else {
                                checkVersionFailed = true;
                            }
                        } else {
                            selected.add(stream);
                            matched.add(entry);
                        }
                    }
                }
            }

            pack.close();
        } else {
            // single image file
            result.mode = 1;
            // flags is reset to 0 for a single image, and versions are checked with
            // checkImageVersion.
            result.flags = 0;
            try {
                BinImageStream stream = loadImage(locals.bank, version, 0, path);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    if (checkBank && !result.checkBank(locals.bank)) {
                        return result;
                    }

                    if (checkVersions) {
                        int ret = checkImageVersion(stream, control);
                        if (ret == 1) {
                            //compare success
                            selected.add(stream);
                        } else {
                            //compare failed
                            checkVersionFailed = true;
                        }
                    } else {
                        selected.add(stream);
                    }
                }
            } catch (IOException e) {
                Logger.error(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }

        result.streams = streams;
        result.selected = selected;
        result.entries = matched;
        // Error 4104 again requires a rejection with nothing selected; a single rejected image
        // therefore always fails.
        if (checkVersions) {
            if (checkVersionFailed) {
                if (selected.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
            }
        }
        return result;
    }

    /**
     * Loads every subfile of a pack, without the bank selection modes.
     */
    public static LoadResult loadMultiPackSimple(LoadParams locals) throws LoadFileException {
        LoadResult result = createResultFromParams(locals);
        ArrayList<PackEntry> matched = new ArrayList<>();
        ArrayList<BinImageStream> streams = new ArrayList<>();
        ArrayList<BinImageStream> selected = new ArrayList<>();
        //out info
        result.imageType = locals.bank;

        if (PackParser.parseMultiPack(locals) != null) {
            Logger.error("not support multi pack file");
            result.success = false;
            result.mode = 4;
            result.errorCode = 4103;
            return result;
        }

        //1.check if pack file
        String path = locals.path;
        // This method uses the same multi-pack guard and mode values as loadMultiPackFile, with a
        // simpler loop.
        PackFile pack = PackFile.load(path);

        // local values
        int version = locals.version;
        DeviceInfo control = locals.control;
        boolean checkVersions = locals.checkVersions;
        boolean checkBank = locals.checkBank;
        boolean checkVersionFailed = false;
        if (pack != null) {
            // Here the exception is thrown without closing the pack first.
            if (!pack.isOta) {
                Logger.error("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.", 4116);
            }

            boolean isLogError = logStreamErrors;
            Logger.logIf(pack.toString(), isLogError);

            result.mode = 2;
            result.isPack = true;
            result.imageType = pack.type;
            result.versionA = pack.getVersion(0);
            result.versionB = pack.getVersion(1);
            result.flags = 0;

            if (checkBank && !result.checkBank(locals.bank)) {
                pack.close();
                return result;
            }

            // Every entry with a stream is considered. No selectMode, flags marking or dual-bank
            // filter runs here, so flags stays 0 for a pack.
            for (PackEntry entry : pack.getEntries(locals)) {
                int bitNumber = entry.getBitNumber();
                //load image stream by indicated type
                BinImageStream stream = entry.getStream(result.imageType, version);
                // Unopenable entries are skipped and logged only when logVerbose is on, not
                // logStreamErrors.
                if (stream == null) {
                    Logger.logIf("invalid stream: " + entry.toString(), logVerbose);
                    continue;
                }
                streams.add(stream);
                if (checkVersions) {
                    int checkResult = checkSubfileVersion(stream, bitNumber, control);
                    if (1 == checkResult) {
                        selected.add(stream);
                        matched.add(entry);
                    } else {
                        checkVersionFailed = true;
                    }
                } else {
                    selected.add(stream);
                    matched.add(entry);
                }
            }
            pack.close();
        } else {
            // single image file
            result.mode = 1;
            result.flags = 0;
            try {
                BinImageStream stream = loadImage(locals.bank, version, 0, path);
                if (stream != null) {
                    streams.add(stream);
                    result.imageType = (stream.typeCode & 0xff);
                    result.version = stream.version;

                    if (checkBank && !result.checkBank(locals.bank)) {
                        return result;
                    }

                    if (checkVersions) {
                        // A single image is checked with checkActiveVersion rather than
                        // checkImageVersion as in loadMultiPackFile.
                        int ret = checkActiveVersion(stream, control);
                        if (ret == 1) {
                            //compare success
                            selected.add(stream);
                        } else {
                            //compare failed
                            checkVersionFailed = true;
                        }
                    } else {
                        selected.add(stream);
                    }
                }
            } catch (IOException e) {
                Logger.error(e.toString());
                throw new LoadFileException(e.getMessage(), 4097);
            }
        }

        result.streams = streams;
        result.selected = selected;
        result.entries = matched;
        if (checkVersions) {
            if (checkVersionFailed) {
                if (selected.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
            }
        }
        return result;
    }

}
