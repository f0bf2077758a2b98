/*
 * Decides which firmware images in a file are to be upgraded and builds a LoadResult holding the
 * loaded streams, the images chosen for upgrade and their pack entries. loadByType branches on
 * file type and chip type. loadChecked either hands the work to loadByType (load mode 1) or runs
 * its own checked paths, which add section-size checks and other version rules, and then compares
 * the chosen bank with the connected device for some IC types. getImageList calls loadChecked and
 * returns the chosen images only when the final error code is 4096. Most branches run in the same
 * order: parse the file as a pack, record its bank link and per-bank entries, stop early if
 * auto-select rejects the bank, load each entry's stream, compare versions through the
 * ControlCommand, then store the lists and set error 4104 when the version check rejected images
 * and selected none. A file that does not parse as a pack is loaded as one image from its path.
 */
package ota;

import android.content.Context;

import app.dfu.image.ImageFileLoader;
import app.dfu.ota.OtaHeaderLoader;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import command.CommandPacket;

import comparator.ImageOrderComparator;

import firmware.bank.ImageLoaderBase;

import image.BinImageStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import log.Logger;

import command.ControlCommand;
import model.LoadResult;

import multipoint.BinImageComparator;
import multipoint.MultiPointLoader;

import packfile.PackEntry;
import packfile.PackFile;

import parser.PackParser;

import bankutil.BankUtils;

import verify.PreVerifyUtil;

import version.VersionCalculator;

/**
 * Has only static methods and declares no fields of its own. Each call reads its inputs from a
 * LoadParams and writes its outcome into a LoadResult created by ImageLoaderBase.
 */
public final class OtaFileLoader extends ImageLoaderBase
{
    /**
     * Rethrows any Throwable, checked or unchecked, from a method that declares no checked
     * exceptions. It never returns normally. The RuntimeException return type only lets a caller
     * write "throw sneakyThrow(t)", so the compiler sees that path end.
     */
    private static RuntimeException sneakyThrow(Throwable t) { throw __(t); }
    /**
     * The cast to T is unchecked and erased at runtime, so no cast is done and t is thrown as it
     * is. Because T is inferred as RuntimeException at the call site, the compiler asks for no
     * throws clause.
     */
    private static <T extends Throwable> T __(Throwable t) throws T { throw (T)t; }

    /**
     * Selects the images to upgrade, depending on the file type and chip type.
     */
    public static LoadResult loadByType(LoadParams params)
    {
        // The whole body sits in a try that catches Throwable and rethrows it unchanged through
        // sneakyThrow. A checked LoadFileException from parsing or loading therefore leaves this
        // method with its original type and error code, even though the method declares no throws
        // clause.
        try
        {
            Context context = params.context;
            int lastActiveBank = params.lastActiveBank;
            int fileType = params.fileType;

            int rtkChipType = params.chipType;
            String filePath = params.filePath;

            // The settings are copied into locals. The OTA-header branch of file type 17 can then
            // turn versionCheckEnable off for this call alone, without writing to the LoadParams
            // object the caller passed in.
            boolean versionCheckEnable = params.versionCheckEnabled;
            boolean autoSelectEnable = params.autoSelectEnabled;
            ControlCommand controlCommand = params.controlCommand;
            int policyVersion = params.policyVersion;
            // The file type picks the rule set: 16, 17, 20, 21 and 18 each have a branch here, and
            // any other value goes to ImageFileLoader.loadDefault. Inside 16 and 17 the chip type
            // then decides how pack entries are listed and checked.
            if (fileType == 16)
            {
                // Chip types 5 and above list pack entries with ImageFileLoader.getEntriesV2.
                // Lower chip types take the else branch, which uses PackFile.getEntries and also
                // logs the version-check setting; the two flows are otherwise the same.
                if (rtkChipType >= 5)
                {
                    // bankLink starts as the last active bank, so that a plain image file is
                    // loaded against it. A parsed pack, or the bank link read from the loaded
                    // image, replaces it below.
                    LoadResult result = ImageLoaderBase.newResult(params);
                    result.bankLink = lastActiveBank;
                    // selectedByTool records that the version check rejected at least one loaded
                    // image. Combined with an empty selection at the end, it turns into error
                    // 4104.
                    boolean selectedByTool = false;
                    // streamList receives every stream that loaded. dfuImageList and entries
                    // receive only the images chosen for upgrade, added together, so in the pack
                    // path position i of entries belongs to position i of dfuImageList.
                    ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                    ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                    ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                    // A null return from PackParser.parse means the file is handled as one image
                    // in the else branch below. Anything PackParser throws leaves through the
                    // outer catch and sneakyThrow.
                    PackFile packFile = PackParser.parse(params);
                    if (packFile != null)
                    {
                        result.isPack = true;

                        // The pack's own bank link overrides the last active bank. The entry lists
                        // for banks 0 and 1 are kept on the result because loadChecked's device
                        // bank check reads them later.
                        result.bankLink = packFile.bankLink;

                        result.bank0Entries = packFile.getBankEntries(0);
                        result.bank1Entries = packFile.getBankEntries(1);

                        // With auto-select on, a pack that matchBank rejects for the last active
                        // bank ends the load here. The pack is closed and the result returns
                        // before any stream list is stored in it, keeping whatever success state
                        // newResult gave it.
                        if (autoSelectEnable)
                        {
                            if (!result.matchBank(lastActiveBank))
                            {
                                packFile.close();
                                return result;
                            }
                        }

                        // getEntriesV2 decides from the pack and params which entries are offered.
                        // Only those entries are loaded below; other entries in the pack are not
                        // touched.
                        ArrayList<PackEntry> packEntries = ImageFileLoader.getEntriesV2(packFile, params);

                        for (PackEntry packEntry : packEntries)
                        {
                            // The bit number is read first because compareByBitNumber needs it
                            // together with the stream to find the matching device image.
                            int bitNumber = packEntry.getBitNumber();

                            // An entry whose stream comes back null is skipped entirely. It
                            // reaches none of the three lists and does not set selectedByTool, so
                            // it cannot cause error 4104.
                            BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                if (versionCheckEnable)
                                {
                                    // Only a compare result of exactly 1 selects the image. Any
                                    // other value drops it from dfuImageList and entries but
                                    // leaves it in streamList, and marks selectedByTool.
                                    int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                            bitNumber, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                            }
                        }

                        // The pack is closed only after the loop, once every offered entry has
                        // been turned into a stream.
                        if (packFile != null)
                        {
                            packFile.close();
                        }
                    }
                    else
                    {
                        // Loads the file at filePath from offset 0 as a single image, against the
                        // last active bank. An IOException is logged as a warning and rethrown as
                        // LoadFileException with code 4097.
                        try
                        {
                            // single image file without pack header
                            BinImageStream stream = ImageLoaderBase.loadImageStream(
                                    context, result.bankLink, filePath, 0L, policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                // For a single image the bank link is taken from the image itself.
                                // The & 0xFF keeps only the low 8 bits, so for example a stored -1
                                // becomes 255.
                                result.bankLink = stream.bankLink & 0xFF;
                                result.imageVersion = stream.imageVersion;

                                // The auto-select check comes after loading because the bank link
                                // it tests was just read from the image. On a mismatch the stream
                                // has already been added to streamList, but the result returns
                                // before that list is stored.
                                if (autoSelectEnable)
                                {
                                    if (!result.matchBank(lastActiveBank))
                                    {
                                        return result;
                                    }
                                }

                                if (versionCheckEnable)
                                {
                                    // A single image is compared with compareVersion, which takes
                                    // only the stream and the command and no bit number. As in the
                                    // pack path, only a result of 1 selects it.
                                    int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                }
                            }
                        }
                        catch (IOException e)
                        {
                            Logger.warn(e.toString());
                            throw new LoadFileException(e.getMessage(), 4097);
                        }
                    }

                    // The lists are stored even when empty. Error 4104 needs all three conditions.
                    // Example: a pack of three images that all fail the compare leaves
                    // dfuImageList empty with selectedByTool true, so it gets 4104. A pack whose
                    // streams all failed to load leaves selectedByTool false, so it ends with
                    // empty lists and no error.
                    result.streams = streamList;
                    result.dfuImages = dfuImageList;
                    result.packEntries = entries;
                    if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                    {
                        result.success = false;
                        result.errorCode = 4104;
                    }

                    return result;
                }
                else
                {
                    // Chip types below 5 follow the same flow as the branch above. Pack entries
                    // come from PackFile.getEntries instead of getEntriesV2.
                    LoadResult result = ImageLoaderBase.newResult(params);
                    result.bankLink = lastActiveBank;
                    boolean selectedByTool = false;
                    ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                    ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                    ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                    Logger.info(String.format(Locale.US, "versionCheckEnabled=%b",
                            versionCheckEnable));

                    PackFile packFile = PackParser.parse(params);
                    if (packFile != null)
                    {
                        result.isPack = true;

                        result.bankLink = packFile.bankLink;

                        result.bank0Entries = packFile.getBankEntries(0);
                        result.bank1Entries = packFile.getBankEntries(1);

                        if (autoSelectEnable)
                        {
                            if (!result.matchBank(lastActiveBank))
                            {
                                packFile.close();
                                return result;
                            }
                        }

                        // PackFile.getEntries decides from params which of the pack's entries are
                        // offered for these chip types.
                        ArrayList<PackEntry> packEntries = packFile.getEntries(params);

                        for (PackEntry packEntry : packEntries)
                        {
                            int bitNumber = packEntry.getBitNumber();

                            BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                if (versionCheckEnable)
                                {
                                    int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                            bitNumber, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                            }
                        }

                        if (packFile != null)
                        {
                            packFile.close();
                        }
                    } else
                    {
                        try
                        {
                            // This call reads context, file path and policy version from params
                            // directly. They hold the same values as the locals used in the branch
                            // above.
                            BinImageStream stream = ImageLoaderBase.loadImageStream(
                                    params.context, result.bankLink, params.filePath, 0L, params.policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                // As above, the single image's bank link is masked to its low 8
                                // bits before it replaces the last active bank.
                                result.bankLink = stream.bankLink & 0xFF;
                                result.imageVersion = stream.imageVersion;

                                if (autoSelectEnable)
                                {
                                    if (!result.matchBank(lastActiveBank))
                                    {
                                        return result;
                                    }
                                }

                                if (versionCheckEnable)
                                {
                                    int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                }
                            }
                        } catch (IOException e)
                        {
                            Logger.warn(e.toString());
                            throw new LoadFileException(e.getMessage(), 4097);
                        }
                    }

                    // The closing rule for 4104 is the same as in the chip-5 branch: version check
                    // on, at least one rejection, and nothing left to upgrade.
                    result.streams = streamList;
                    result.dfuImages = dfuImageList;
                    result.packEntries = entries;
                    if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                    {
                        result.success = false;
                        result.errorCode = 4104;
                    }

                    return result;
                }
            } else if (fileType == 17)
            {
                // For file type 17, chip types 6 and above list entries through OtaHeaderLoader.
                // In OTA mode they are also held to a per-bank version rule. Chip types below 6
                // use PackFile.getEntries and refuse packs for chip types 1 and below.
                if (rtkChipType >= 6)
                {
                    // In OTA mode every loaded stream is selected. The version check is then
                    // applied to the pack as a whole through checkVersions, not image by image.
                    if (params.otaMode)
                    {
                        ArrayList<PackEntry> dfuPacketList = new ArrayList<PackEntry>();
                        ArrayList<BinImageStream> streamList = new ArrayList<>();
                        ArrayList<BinImageStream> dfuImageList = new ArrayList<>();
                        // Here result.bankLink is not preset to the last active bank. Only a
                        // parsed pack sets it, and that is the only input this branch accepts.
                        LoadResult result = ImageLoaderBase.newResult(params);

                        // A parse failure is not thrown from here. Its error code is copied into
                        // the result with success false, so the caller receives a failed result
                        // instead of an exception.
                        PackFile packFile = null;
                        try
                        {
                            packFile = PackParser.parse(params);
                        }
                        catch (LoadFileException e)
                        {
                            result.success = false;
                            result.errorCode = e.getErrCode();
                            return result;
                        }

                        // A single image without pack header is not loaded here: the result holds no images.
                        if (packFile == null)
                        {
                            return result;
                        }

                        // The parsed pack is logged in full before any of its entries are read.
                        Logger.info(packFile.toString());

                        result.isPack = true;

                        result.bankLink = packFile.bankLink;

                        result.bank0Entries = packFile.getBankEntries(0);
                        result.bank1Entries = packFile.getBankEntries(1);

                        if (autoSelectEnable)
                        {
                            if (!result.matchBank(lastActiveBank))
                            {
                                packFile.close();
                                return result;
                            }
                        }

                        // These are running compare values, the first for bank-0 bit numbers and
                        // the second for all others; 0 means nothing has been recorded yet. They
                        // change only when a control command is present and are passed to
                        // checkVersions after the loop.
                        int minImageTargetVersion1 = 0;
                        int minImageTargetVersion2 = 0;

                        // Entries are listed through OtaHeaderLoader before the OTA header is
                        // looked up. The header is looked up by the type stored in
                        // result.otaHeaderType.
                        ArrayList<PackEntry> packEntries = OtaHeaderLoader.getEntries(packFile, params);
                        if (!packFile.hasEntry(result.otaHeaderType))
                        {
                            Logger.warn("OtaHeader Miss");
                            // a pack without OTA header is only accepted when allowed, and then without version check
                            if (params.allowMissingOtaHeader)
                            {
                                // Clearing the local flag only skips the checkVersions call after
                                // the loop. Compare values are still worked out per stream, and
                                // params keeps its setting.
                                versionCheckEnable = false;

                                // Even when a missing header is allowed, a pack with no valid
                                // images fails with 4115, the same code used when a missing header
                                // is not allowed.
                                if(!packFile.hasValidImages())
                                {
                                    result.success = false;
                                    result.errorCode = 4115;

                                    return result;
                                }
                            }
                            else
                            {
                                result.success = false;
                                result.errorCode = 4115;

                                return result;
                            }
                        }
                        // Every offered entry is tried, whatever its bank. A null stream is logged
                        // and skipped, but a stream that loads is always kept and selected below.
                        for (PackEntry packEntry : packEntries)
                        {
                            // The bank table entry for this bank link and image type supplies the
                            // minimum version given to VersionCalculator.compare. If no entry is
                            // found, the minimum stays at 1.
                            BankInfo bankInfo = BankInfo.findByImageType(result.bankLink,
                                    packEntry.imageType);
                            int minImageVersion = 1;
                            if (bankInfo != null)
                            {
                                Logger.debug(bankInfo.toString(), ImageLoaderBase.verbose);
                                minImageVersion = bankInfo.minVersion;
                            }

                            BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                            if (stream != null)
                            {
                                // Without a control command no compare is made. activeCompare and
                                // inactiveCompare are not set here, and neither per-bank value
                                // changes, so checkVersions then receives 0 for that bank.
                                if(controlCommand != null)
                                {
                                    // The device's active version is looked up by image id. If the
                                    // device reports no such image, or reports it with version -1,
                                    // the stream is given a compare result of 1. Only a real
                                    // version is passed to VersionCalculator.compare.
                                    ImageVersionInfo activeImageVersion =
                                            controlCommand.getActiveImageVersion(stream.imageId);
                                    if (activeImageVersion == null)
                                    {
                                        Logger.debug(String.format("not find active image, imageId=0x%04X",
                                                stream.imageId), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else if (activeImageVersion.d == -1)
                                    {
                                        Logger.debug(String.format("invalid active version:0x%04X, no need to check",
                                                activeImageVersion.d), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else
                                    {
                                        // The compare takes the image's bank link, type, id,
                                        // version and bit number, the device's protocol version,
                                        // active version and version format, the minimum version
                                        // from the bank table, and the OTA mode flag.
                                        int activeVerifyResult = VersionCalculator.compare(
                                                result.bankLink, stream.imageType, stream.imageId,
                                                stream.imageVersion, stream.bitNumber,
                                                controlCommand.protocolVersion, activeImageVersion.d,
                                                controlCommand.imageVersionFormat, minImageVersion,
                                                params.otaMode);

                                        Logger.info(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ",
                                                packEntry.bitNumber, activeVerifyResult));
                                        stream.activeCompare = activeVerifyResult;
                                    }

                                    // The inactive image is compared the same way and the result
                                    // is stored on the stream. Only activeCompare feeds the
                                    // per-bank values below.
                                    ImageVersionInfo inactiveImageVersion =
                                            controlCommand.getInactiveImageVersion(stream.imageId);
                                    if (inactiveImageVersion == null)
                                    {
                                        Logger.debug(String.format("not find inactive image, imageId=0x%04X",
                                                stream.imageId), ImageLoaderBase.debug);
                                        stream.inactiveCompare = 1;
                                    }
                                    else if (inactiveImageVersion.d == -1)
                                    {
                                        Logger.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                                inactiveImageVersion.d), ImageLoaderBase.debug);
                                        stream.inactiveCompare = 1;
                                    }
                                    else
                                    {
                                        // Same arguments as the active compare, except that the
                                        // last one is controlCommand.dualBankEnabled instead of
                                        // params.otaMode.
                                        int inactiveVerifyResult = VersionCalculator.compare(
                                                result.bankLink, stream.imageType, stream.imageId,
                                                stream.imageVersion, stream.bitNumber,
                                                controlCommand.protocolVersion, inactiveImageVersion.d,
                                                controlCommand.imageVersionFormat, minImageVersion,
                                                controlCommand.dualBankEnabled);

                                        Logger.info(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                                packEntry.bitNumber, inactiveVerifyResult));
                                        stream.inactiveCompare = inactiveVerifyResult;
                                    }

                                    // BankUtils.isBank0BitNumber decides from the entry's bit
                                    // number whether its result goes to the first per-bank value
                                    // or to the second.
                                    boolean isBank0 = BankUtils.isBank0BitNumber(packEntry.getBitNumber());

                                    // keep the lowest compare result per bank
                                    if (isBank0)
                                    {
                                        // A stored positive value is replaced only by a negative
                                        // result. A stored 0 is replaced by any result, and a
                                        // stored negative value is never replaced. Example:
                                        // results 1, 1, -1 end at -1; results -1, 1 stay at -1;
                                        // results 0, 1 end at 1.
                                        if(minImageTargetVersion1 > 0)
                                        {
                                            if(stream.activeCompare < 0)
                                            {
                                                minImageTargetVersion1 = stream.activeCompare;
                                            }
                                        }
                                        else if(minImageTargetVersion1 == 0)
                                        {
                                            minImageTargetVersion1 = stream.activeCompare;
                                        }
                                    } else
                                    {
                                        if (minImageTargetVersion2 > 0)
                                        {
                                            if (stream.activeCompare < 0)
                                            {
                                                minImageTargetVersion2 = stream.activeCompare;
                                            }
                                        }
                                        else if(minImageTargetVersion2 == 0)
                                        {
                                            minImageTargetVersion2 = stream.activeCompare;
                                        }
                                    }
                                }

                                // The stream and its entry are selected whatever its compare
                                // results were. Filtering in this mode happens only through
                                // checkVersions, and it applies to the whole pack.
                                streamList.add(stream);

                                dfuImageList.add(stream);
                                dfuPacketList.add(packEntry);
                            }
                            else
                            {
                                // A missing stream is only logged, with the bank table name, which
                                // is null when no table entry was found. The entry then reaches no
                                // list.
                                Logger.debug("not find image: " +
                                        (bankInfo != null ? bankInfo.name : null), ImageLoaderBase.debug);
                            }
                        }

                        // The pack is closed after the loop and before checkVersions, so it is
                        // already closed when the result returns on a failed check.
                        if (packFile != null)
                        {
                            packFile.close();
                        }

                        // checkVersions receives both per-bank values. If it leaves success false,
                        // the result returns before the stream lists are stored, so none of the
                        // loaded images are placed in it.
                        if (versionCheckEnable)
                        {
                            result.checkVersions(minImageTargetVersion1, minImageTargetVersion2);
                            if (!result.success)
                            {
                                return result;
                            }
                        }

                        // These lines are reached on success or with the check off. All three
                        // lists hold every stream that loaded, in pack order.
                        result.streams = streamList;
                        result.dfuImages = dfuImageList;
                        result.packEntries = dfuPacketList;

                        return result;
                    } else
                    {
                        // Non-OTA mode on chip types 6 and above checks images one by one, as in
                        // file type 16, but lists pack entries with OtaHeaderLoader. bankLink is
                        // not preset here, so the single-image path loads against lastActiveBank
                        // directly.
                        boolean selectedByTool = false;
                        LoadResult result = ImageLoaderBase.newResult(params);
                        ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                        ArrayList<BinImageStream> streamList = new ArrayList<>();
                        ArrayList<BinImageStream> dfuImageList = new ArrayList<>();

                        Logger.info(String.format(Locale.US, "versionCheckEnabled=%b",
                                versionCheckEnable));

                        // Unlike OTA mode, parse errors here are not caught; they leave through
                        // the outer catch as exceptions.
                        PackFile packFile = PackParser.parse(params);
                        if (packFile != null)
                        {
                            result.isPack = true;

                            result.bankLink = packFile.bankLink;

                            result.bank0Entries = packFile.getBankEntries(0);
                            result.bank1Entries = packFile.getBankEntries(1);

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    packFile.close();
                                    return result;
                                }
                            }

                            // The same OtaHeaderLoader listing is used as in OTA mode, but this
                            // branch has no OTA-header presence check and no per-bank rule.
                            ArrayList<PackEntry> packEntries = OtaHeaderLoader.getEntries(packFile, params);

                            for (PackEntry packEntry : packEntries)
                            {
                                int bitNumber = packEntry.getBitNumber();

                                BinImageStream stream = packEntry.loadStream(
                                        context, result.bankLink, policyVersion);
                                if (stream != null)
                                {
                                    streamList.add(stream);

                                    if (versionCheckEnable)
                                    {
                                        int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                                bitNumber, controlCommand);
                                        if (1 == compareState)
                                        {
                                            dfuImageList.add(stream);
                                            entries.add(packEntry);
                                        }
                                        else
                                        {
                                            selectedByTool = true;
                                        }
                                    }
                                    else
                                    {
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                }
                            }

                            if (packFile != null)
                            {
                                packFile.close();
                            }
                        } else
                        {
                            try
                            {
                                // The single image is loaded against lastActiveBank because
                                // result.bankLink was never set from it in this branch.
                                BinImageStream stream = ImageLoaderBase.loadImageStream(
                                        context, lastActiveBank, filePath, 0L, params.policyVersion);
                                if (stream != null)
                                {
                                    streamList.add(stream);

                                    result.bankLink = stream.bankLink & 0xFF;
                                    result.imageVersion = stream.imageVersion;

                                    if (autoSelectEnable)
                                    {
                                        if (!result.matchBank(lastActiveBank))
                                        {
                                            return result;
                                        }
                                    }

                                    if (versionCheckEnable)
                                    {
                                        int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                        if (1 == compareState)
                                        {
                                            dfuImageList.add(stream);
                                        }
                                        else
                                        {
                                            selectedByTool = true;
                                        }
                                    }
                                    else
                                    {
                                        dfuImageList.add(stream);
                                    }
                                }
                            } catch (IOException e)
                            {
                                Logger.warn(e.toString());
                                throw new LoadFileException(e.getMessage(), 4097);
                            }
                        }

                        // A pack with rejected images and none selected ends with 4104. A missing
                        // or failed stream alone does not.
                        result.streams = streamList;
                        result.dfuImages = dfuImageList;
                        result.packEntries = entries;
                        if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                        {
                            result.success = false;
                            result.errorCode = 4104;
                        }

                        return result;
                    }
                }
                else
                {
                    // Chip types 2 to 5 take packs with PackFile.getEntries and an image-by-image
                    // version check. Chip types 1 and below can only load a plain image here.
                    LoadResult result = ImageLoaderBase.newResult(params);
                    boolean selectedByTool = false;
                    ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                    ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                    ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                    // Parsing happens before the chip type check, so a pack is recognised first
                    // and only then refused for low chip types.
                    PackFile packFile = PackParser.parse(params);
                    if (packFile != null)
                    {
                        // Chip types 1 and below refuse a parsed pack with LoadFileException 4107
                        // before any pack information is copied into the result.
                        if (rtkChipType <= 1)
                        {
                            throw new LoadFileException("not support pack file", 4107);
                        }

                        result.isPack = true;

                        result.bankLink = packFile.bankLink;

                        result.bank0Entries = packFile.getBankEntries(0);
                        result.bank1Entries = packFile.getBankEntries(1);

                        if (autoSelectEnable)
                        {
                            if (!result.matchBank(lastActiveBank))
                            {
                                packFile.close();
                                return result;
                            }
                        }

                        // Entries are offered by PackFile.getEntries. Each loaded stream then
                        // passes through compareByBitNumber when the version check is on.
                        ArrayList<PackEntry> packEntries = packFile.getEntries(params);

                        for (PackEntry packEntry : packEntries)
                        {
                            int bitNumber = packEntry.getBitNumber();

                            BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                if (versionCheckEnable)
                                {
                                    int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                            bitNumber, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                            }
                        }

                        if (packFile != null)
                        {
                            packFile.close();
                        }
                    } else
                    {
                        try
                        {
                            // Loaded against lastActiveBank because this branch never copied it
                            // into result.bankLink.
                            BinImageStream stream = ImageLoaderBase.loadImageStream(
                                    context, lastActiveBank, filePath, 0L, params.policyVersion);
                            if (stream != null)
                            {
                                streamList.add(stream);

                                result.bankLink = stream.bankLink & 0xFF;
                                result.imageVersion = stream.imageVersion;

                                if (autoSelectEnable)
                                {
                                    if (!result.matchBank(lastActiveBank))
                                    {
                                        return result;
                                    }
                                }

                                if (versionCheckEnable)
                                {
                                    int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                    if (1 == compareState)
                                    {
                                        dfuImageList.add(stream);
                                    }
                                    else
                                    {
                                        selectedByTool = true;
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                }
                            }
                        } catch (IOException e)
                        {
                            Logger.warn(e.toString());
                            throw new LoadFileException(e.getMessage(), 4097);
                        }
                    }

                    // Same closing rule as the other branches: 4104 only when the check ran,
                    // rejected something and selected nothing.
                    result.streams = streamList;
                    result.dfuImages = dfuImageList;
                    result.packEntries = entries;
                    if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                    {
                        result.success = false;
                        result.errorCode = 4104;
                    }

                    return result;
                }
            } else if (fileType == 20)
            {
                // File type 20 in loadByType follows the image-by-image flow of file type 16, with
                // pack entries listed by MultiPointLoader.
                LoadResult result = ImageLoaderBase.newResult(params);
                result.bankLink = lastActiveBank;
                boolean selectedByTool = false;
                ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                // A parse exception here is not turned into a result; it leaves through the outer
                // catch.
                PackFile packFile = PackParser.parse(params);
                if (packFile != null)
                {
                    result.isPack = true;

                    result.bankLink = packFile.bankLink;

                    result.bank0Entries = packFile.getBankEntries(0);
                    result.bank1Entries = packFile.getBankEntries(1);

                    if (autoSelectEnable)
                    {
                        if (!result.matchBank(lastActiveBank))
                        {
                            packFile.close();
                            return result;
                        }
                    }

                    // MultiPointLoader.getEntries decides which pack entries are offered. Each one
                    // is loaded and compared by bit number like the others.
                    ArrayList<PackEntry> packEntries = MultiPointLoader.getEntries(packFile, params);

                    for (PackEntry packEntry : packEntries)
                    {
                        int bitNumber = packEntry.getBitNumber();

                        BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            if (versionCheckEnable)
                            {
                                int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                        bitNumber, controlCommand);
                                if (1 == compareState)
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                                else
                                {
                                    selectedByTool = true;
                                }
                            }
                            else
                            {
                                dfuImageList.add(stream);
                                entries.add(packEntry);
                            }
                        }
                    }

                    if (packFile != null)
                    {
                        packFile.close();
                    }
                }
                else
                {
                    try
                    {
                        // A plain image file is loaded against the last active bank that was
                        // preset above.
                        BinImageStream stream = ImageLoaderBase.loadImageStream(
                                context, result.bankLink, params.filePath, 0L, params.policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            result.bankLink = stream.bankLink & 0xFF;
                            result.imageVersion = stream.imageVersion;

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    return result;
                                }
                            }

                            if (versionCheckEnable)
                            {
                                int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                if (1 == compareState)
                                {
                                    dfuImageList.add(stream);
                                }
                                else
                                {
                                    selectedByTool = true;
                                }
                            }
                            else
                            {
                                dfuImageList.add(stream);
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        Logger.warn(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }

                // Lists and the 4104 rule are applied the same way as in the other branches of
                // this method.
                result.streams = streamList;
                result.dfuImages = dfuImageList;
                result.packEntries = entries;
                if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                {
                    result.success = false;
                    result.errorCode = 4104;
                }

                return result;
            } else if (fileType == 21)
            {
                // File type 21 takes its entries from ImageFileLoader.getEqEntries. Versions are
                // compared with VersionCalculator.compareVersion against a minimum from the bank
                // table, looked up by image id.
                LoadResult result = ImageLoaderBase.newResult(params);
                result.bankLink = lastActiveBank;
                boolean selectedByTool = false;
                ArrayList<PackEntry> entries = new ArrayList<>();
                ArrayList<BinImageStream> streamList = new ArrayList<>();
                ArrayList<BinImageStream> dfuImageList = new ArrayList<>();

                PackFile packFile = PackParser.parse(params);
                if (packFile != null)
                {
                    result.isPack = true;

                    result.bankLink = packFile.bankLink;

                    result.bank0Entries = packFile.getBankEntries(0);
                    result.bank1Entries = packFile.getBankEntries(1);

                    if (autoSelectEnable)
                    {
                        if (!result.matchBank(lastActiveBank))
                        {
                            packFile.close();
                            return result;
                        }
                    }

                    // Only the entries returned by getEqEntries are loaded; the pack may hold
                    // others that are ignored.
                    ArrayList<PackEntry> entryList =
                            ImageFileLoader.getEqEntries(packFile, params);

                    for (PackEntry entry : entryList)
                    {
                        BinImageStream stream = entry.loadStream(context, result.bankLink, policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            // Compares run only with both the setting on and a control command
                            // present. With the setting on but no command, no compare is made
                            // here, yet the selection below still tests activeCompare.
                            if (versionCheckEnable && controlCommand != null)
                            {
                                BankInfo bankInfo = BankInfo.findByImageId(result.bankLink, entry.imageId);
                                // The target version defaults to 1 when the bank table has no
                                // entry for this image id under the current bank link.
                                int imageTargetVersion = 1;
                                if (bankInfo != null)
                                {
                                    imageTargetVersion = bankInfo.minVersion;
                                }

                                // A device that does not report this image id, or reports it with
                                // version -1, gives activeCompare 1. Otherwise compareVersion
                                // weighs the image version against the active version and the
                                // target version.
                                ImageVersionInfo activeImageVersion =
                                        controlCommand.getActiveImageVersion(stream.imageId);
                                if (activeImageVersion == null)
                                {
                                    Logger.debug(String.format("not find active image, imageId=0x%04X",
                                            stream.imageId), ImageLoaderBase.debug);
                                    stream.activeCompare = 1;
                                }
                                else if (activeImageVersion.d == -1)
                                {
                                    Logger.debug(String.format("invalid active version:0x%04X, no need to check",
                                            activeImageVersion.d), ImageLoaderBase.debug);
                                    stream.activeCompare = 1;
                                }
                                else
                                {
                                    // compareVersion takes only three values here, the new
                                    // version, the device version and the minimum, unlike the
                                    // longer VersionCalculator.compare used for file type 17.
                                    int activeVerifyResult = VersionCalculator.compareVersion(
                                            stream.imageVersion,
                                            activeImageVersion.d,
                                            imageTargetVersion);
                                    Logger.info(String.format(Locale.US, "compare active image(%04X), compare=%d ",
                                            stream.imageId, activeVerifyResult));
                                    stream.activeCompare = activeVerifyResult;
                                }

                                ImageVersionInfo inactiveImageVersion =
                                        controlCommand.getInactiveImageVersion(stream.imageId);
                                if (inactiveImageVersion == null)
                                {
                                    Logger.debug(String.format("not find inactive image, imageId=0x%04X",
                                            stream.imageId), ImageLoaderBase.debug);
                                    stream.inactiveCompare = 1;
                                }
                                else if (inactiveImageVersion.d == -1)
                                {
                                    Logger.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                            inactiveImageVersion.d), ImageLoaderBase.debug);
                                    stream.inactiveCompare = 1;
                                }
                                else
                                {
                                    int inactiveVerifyResult = VersionCalculator.compareVersion(
                                            stream.imageVersion,
                                            inactiveImageVersion.d,
                                            imageTargetVersion);
                                    Logger.info(String.format(Locale.US, "compare inactive image(%04X), compare=%d ",
                                            stream.imageId, inactiveVerifyResult));
                                    stream.inactiveCompare = inactiveVerifyResult;
                                }
                            }

                            // Selection depends only on activeCompare being 1; inactiveCompare is
                            // stored but not tested. Rejected images do not set selectedByTool in
                            // this pack loop, so error 4104 can only come from the single-image
                            // path below.
                            if (versionCheckEnable)
                            {
                                if (stream.activeCompare == 1)
                                {
                                    entries.add(entry);
                                    dfuImageList.add(stream);
                                }
                            }
                            else
                            {
                                entries.add(entry);
                                dfuImageList.add(stream);
                            }

                        }
                    }

                    if (packFile != null)
                    {
                        packFile.close();
                    }
                }
                else
                {
                    // A plain image file is loaded against the preset last active bank. An
                    // IOException becomes LoadFileException 4097.
                    try
                    {
                        BinImageStream stream = ImageLoaderBase.loadImageStream(
                                params.context, result.bankLink, params.filePath, 0L, params.policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            result.bankLink = stream.bankLink & 0xFF;
                            result.imageVersion = stream.imageVersion;

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    return result;
                                }
                            }

                            // The bank table entry is found by bank link and image id, with a
                            // third argument of 0. It is passed to compareWithBankInfo, and any
                            // result other than 1 rejects the image and marks selectedByTool.
                            BankInfo bankInfo = BankInfo.find(result.bankLink, stream.imageId, 0);
                            if (versionCheckEnable
                                    && 1 != ImageLoaderBase.compareWithBankInfo(bankInfo, stream, controlCommand))
                            {
                                selectedByTool = true;
                            }
                            else
                            {
                                // When the version check passes or is off, the optional
                                // section-size check can still leave the image out. A result other
                                // than 1 drops it without setting selectedByTool or any error
                                // code.
                                if (!params.sectionSizeCheckEnabled)
                                {
                                    dfuImageList.add(stream);
                                }
                                else
                                {
                                    int caseCheck = ImageLoaderBase.checkSectionSize(
                                            stream, controlCommand);
                                    if (1 == caseCheck)
                                    {
                                        dfuImageList.add(stream);
                                    }
                                }
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        Logger.warn(e.toString());
                        throw new LoadFileException(e.getMessage(),
                                4097);
                    }
                }

                // Because a failed section-size check does not set selectedByTool, an image
                // dropped only for its size ends with an empty selection and no 4104.
                result.streams = streamList;
                result.dfuImages = dfuImageList;
                result.packEntries = entries;
                if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                {
                    result.success = false;
                    result.errorCode = 4104;
                }

                return result;
            } else if (fileType == 18)
            {
                // File type 18 reads the file from the app's assets instead of from a filesystem
                // path.
                boolean selectedByTool = false;

                // If the asset cannot be opened, the method returns null before any result exists.
                // loadChecked passes that null on, and getImageList turns it into an empty list.
                InputStream inputStream = null;
                try
                {
                    inputStream = context.getAssets().open(filePath);
                }
                catch (IOException e)
                {
                    Logger.warn(e.toString());
                    return null; // 打开失败
                }

                // The result is created only once the asset stream is open. bankLink is then
                // preset to the last active bank, as in the other branches.
                LoadResult result = ImageLoaderBase.newResult(params);
                ArrayList<PackEntry> entries = new ArrayList<>();
                ArrayList<BinImageStream> streamList = new ArrayList<>();
                ArrayList<BinImageStream> dfuImageList = new ArrayList<>();

                result.bankLink = lastActiveBank;
                // PackFile.parse reads the opened asset stream from offset 0. A null return falls
                // through to loading one image from filePath.
                PackFile packFile = PackFile.parse(context, filePath, inputStream, 0L);
                if (packFile != null)
                {
                    // A pack that is flagged as not OTA-supported is closed and refused with
                    // LoadFileException 4116 before any of its entries are read.
                    if (!packFile.otaSupported)
                    {
                        Logger.warn("pack for MP can not be OTA");
                        packFile.close();

                        throw new LoadFileException("not support pack file.",
                                4116);
                    }

                    result.isPack = true;

                    // For a pack, linkType is also set to 0 after the bank link and per-bank
                    // entries are copied.
                    result.bankLink = packFile.bankLink;

                    result.bank0Entries = packFile.getBankEntries(0);
                    result.bank1Entries = packFile.getBankEntries(1);
                    result.linkType = 0;

                    if (autoSelectEnable)
                    {
                        if (!result.matchBank(lastActiveBank))
                        {
                            packFile.close();
                            return result;
                        }
                    }

                    // Entries come from PackFile.getEntries and are compared by bit number, the
                    // same as for chip types below 5 in file type 16.
                    ArrayList<PackEntry> packEntries = packFile.getEntries(params);

                    for (PackEntry packEntry : packEntries)
                    {
                        int bitNumber = packEntry.getBitNumber();
                        BinImageStream stream = packEntry.loadStream(context, result.bankLink, policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            if (versionCheckEnable)
                            {
                                int compareState = ImageLoaderBase.compareByBitNumber(stream,
                                        bitNumber, controlCommand);
                                if (1 == compareState)
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                                else
                                {
                                    selectedByTool = true;
                                }
                            }
                            else
                            {
                                dfuImageList.add(stream);
                                entries.add(packEntry);
                            }
                        }
                    }

                    if (packFile != null)
                    {
                        packFile.close();
                    }
                } else
                {
                    try
                    {
                        // The single-image path loads from filePath through loadImageStream, not
                        // from the asset stream opened above.
                        BinImageStream stream = ImageLoaderBase.loadImageStream(
                                context, result.bankLink, filePath, 0L, params.policyVersion);
                        if (stream != null)
                        {
                            streamList.add(stream);

                            result.bankLink = stream.bankLink & 0xFF;
                            result.imageVersion = stream.imageVersion;

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    return result;
                                }
                            }

                            if (versionCheckEnable)
                            {
                                int compareState = ImageLoaderBase.compareVersion(stream, controlCommand);
                                if (1 == compareState)
                                {
                                    dfuImageList.add(stream);
                                }
                                else
                                {
                                    selectedByTool = true;
                                }
                            }
                            else
                            {
                                dfuImageList.add(stream);
                            }
                        }
                    } catch (IOException e)
                    {
                        Logger.warn(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }

                // The 4104 rule is applied the same way here, after the three lists are stored.
                result.streams = streamList;
                result.dfuImages = dfuImageList;
                result.packEntries = entries;

                if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                {
                    result.success = false;
                    result.errorCode = 4104;
                }

                return result;
            } else
            {
                // Any file type not listed above is handed entirely to
                // ImageFileLoader.loadDefault.
                return ImageFileLoader.loadDefault(params);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Selects the images to upgrade and then checks the selection against the connected device.
     */
    public static LoadResult loadChecked(LoadParams params) throws LoadFileException
    {
        // The full parameter set is logged before any file is read.
        Logger.info(params.toString());

        ControlCommand controlCommand = params.controlCommand;
        LoadResult result = null;
        // Load mode 1 hands the whole selection to loadByType; any other mode runs the checked
        // paths below. Either way, the device bank check after this if-else runs on the result.
        if (params.loadMode == 1)
        {
            result = loadByType(params);
        } else
        {
            // Settings are copied into locals. The OTA-header branch can clear versionCheckEnable
            // for this call without writing back to params.
            int fileType = params.fileType;
            int rtkChipType = params.chipType;
            String filePath = params.filePath;

            boolean versionCheckEnable = params.versionCheckEnabled;
            boolean autoSelectEnable = params.autoSelectEnabled;
            boolean sectionSizeCheckEnable = params.sectionSizeCheckEnabled;
            int policyVersion = params.policyVersion;

            int lastActiveBank = params.lastActiveBank;
            boolean isOta = params.otaMode;
            int otaFileType = params.otaFileType;
            // Only file types 16 and 20 are handled inline. File types 17, 21 and 18 and all
            // others are passed to the other loaders below.
            if (fileType == 16)
            {
                // Any branch inside this labeled block can stop early with break load. That jumps
                // straight to the device bank check with the result as filled so far; the stream
                // lists are stored only on paths that reach their end.
                load:
                {
                    if (rtkChipType >= 5)
                    {
                        // OTA mode on chip types 5 and above: entries must have a bank table
                        // entry, only the active image is compared, and the selection is then
                        // judged in one of two ways. With versionCheckMode non-zero it is judged
                        // in image order; otherwise it is judged per bank through checkVersions.
                        if (isOta)
                        {
                            ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                            ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                            ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                            // newCheckedResult creates the result for the checked paths, as
                            // newResult does for loadByType.
                            result = ImageLoaderBase.newCheckedResult(params);

                            PackFile packFile = null;
                            try
                            {
                                // A parseChecked failure becomes a failed result carrying the
                                // exception's error code, not an exception.
                                packFile = PackParser.parseChecked(params);
                            }
                            catch (LoadFileException e)
                            {
                                result.success = false;
                                result.errorCode = e.getErrCode();
                                break load;
                            }

                            // A single image without pack header is not loaded here: the result holds no images.
                            if (packFile == null)
                            {
                                break load;
                            }

                            // Pack information is copied before auto-select, so even a rejected
                            // pack leaves its bank link and per-bank entries on the result for the
                            // device bank check.
                            result.isPack = true;
                            result.bankLink = packFile.bankLink;
                            result.bank0Entries = packFile.getBankEntries(0);
                            result.bank1Entries = packFile.getBankEntries(1);

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    packFile.close();
                                    break load;
                                }
                            }

                            // Entries are listed with getEntriesV2 before the OTA header is looked
                            // up.
                            ArrayList<PackEntry> packEntries =
                                    ImageFileLoader.getEntriesV2(packFile, params);

                            // Both outcomes of a missing header use 4115. In the allowed case,
                            // loading goes on with the version check off for this call.
                            if (!packFile.hasEntry(result.otaHeaderType))
                            {
                                Logger.warn("OtaHeader Miss");
                                // a pack without OTA header is only accepted when allowed, and then without version check
                                if (params.allowMissingOtaHeader)
                                {
                                    // Clearing the local flag leads to the final else below, which
                                    // stores every selected image without any version decision.
                                    versionCheckEnable = false;

                                    if(!packFile.hasValidImages())
                                    {
                                        result.success = false;
                                        result.errorCode = 4115;

                                        break load;
                                    }
                                }
                                else
                                {
                                    result.success = false;
                                    result.errorCode = 4115;

                                    break load;
                                }
                            }

                            // Per-bank running compare values, 0 meaning nothing has been recorded
                            // yet. They are read only when versionCheckMode is 0.
                            int minImageTargetVersion1 = 0;
                            int minImageTargetVersion2 = 0;
                            for (PackEntry packEntry : packEntries)
                            {
                                int bitNumber = packEntry.getBitNumber();
                                BankInfo bankInfo = null;
                                // The bank table depends on the bank link. 11 and 17 each look up
                                // by image type in their own table. 10 looks up by bit number, and
                                // any other value uses a second bit-number table.
                                if (result.bankLink == 11)
                                {
                                    bankInfo = ImageTypeLookup.lookup(packEntry.imageType);
                                } else if (result.bankLink == 17)
                                {
                                    bankInfo = ImageLookupV2.lookup(packEntry.imageType);
                                }
                                else if (result.bankLink == 10)
                                {
                                    bankInfo = ImageLookupByBit.lookup(bitNumber);
                                }
                                else
                                {
                                    bankInfo = ImageLookupByBitV2.lookup(bitNumber);
                                }
                                // Entries with no bank table entry are skipped with an info log,
                                // so unknown images reach no list. The table's minVersion is
                                // needed later for the compare.
                                if (bankInfo == null)
                                {
                                    Logger.info("undefined image, bitNumber=" + bitNumber);
                                    continue;
                                }
                                Logger.debug(bankInfo.toString(), ImageLoaderBase.debug);
                                // The stream is built with parseStream from the entry, not with
                                // loadStream and a Context, and a null stream skips the entry.
                                BinImageStream stream = packEntry.parseStream(result.bankLink, policyVersion);
                                if (stream == null)
                                {
                                    Logger.debug("invalid stream: " +
                                            packEntry.toString(), ImageLoaderBase.debug);
                                    continue;
                                }

                                // The image category is set before any check, because the
                                // image-order decision below skips streams of category 254.
                                stream.imageCategory = CommandPacket.getImageCategory(stream.imageId);

                                // Only the active image is compared in this path, and
                                // inactiveCompare is not set. Without a control command, no
                                // compare is made at all.
                                if(controlCommand != null)
                                {
                                    // If the device reports no image for this id, or reports
                                    // version -1, activeCompare is 1. Otherwise it comes from
                                    // VersionCalculator.compare, with the table's minVersion as
                                    // the minimum.
                                    ImageVersionInfo activeImageVersion =
                                            controlCommand.getActiveImageVersion(stream.imageId);
                                    if (activeImageVersion == null)
                                    {
                                        Logger.debug(String.format("not find active image, imageId=0x%04X",
                                                stream.imageId), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else if (activeImageVersion.d == -1)
                                    {
                                        Logger.debug(String.format("invalid active version:0x%04X, no need to check",
                                                activeImageVersion.d), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else
                                    {
                                        int activeVerifyResult = VersionCalculator.compare(
                                                result.bankLink, stream.imageType,
                                                stream.imageId,
                                                stream.imageVersion, stream.bitNumber,
                                                controlCommand.protocolVersion, activeImageVersion.d,
                                                controlCommand.imageVersionFormat, bankInfo.minVersion,
                                                params.otaMode);
                                        Logger.info(String.format(Locale.US,
                                                "compare active image, bitNumber=%d, compare=%d ",
                                                packEntry.bitNumber, activeVerifyResult));
                                        stream.activeCompare = activeVerifyResult;
                                    }

                                    // As in loadByType, the bit number decides which of the two
                                    // running values this result updates, using the same
                                    // replacement rule.
                                    boolean isBank0 = BankUtils.isBank0BitNumber(packEntry.getBitNumber());

                                    // keep the lowest compare result per bank
                                    if (isBank0)
                                    {
                                        if(minImageTargetVersion1 > 0)
                                        {
                                            if(stream.activeCompare < 0)
                                            {
                                                minImageTargetVersion1 = stream.activeCompare;
                                            }
                                        }
                                        else if(minImageTargetVersion1 == 0)
                                        {
                                            minImageTargetVersion1 = stream.activeCompare;
                                        }
                                    } else
                                    {
                                        if (minImageTargetVersion2 > 0)
                                        {
                                            if (stream.activeCompare < 0)
                                            {
                                                minImageTargetVersion2 = stream.activeCompare;
                                            }
                                        }
                                        else if(minImageTargetVersion2 == 0)
                                        {
                                            minImageTargetVersion2 = stream.activeCompare;
                                        }
                                    }
                                }
                                // Every stream that reaches this line is selected. The version
                                // decision is made on the whole set after the loop.
                                streamList.add(stream);

                                dfuImageList.add(stream);
                                entries.add(packEntry);
                            }

                            // The pack is closed before the version decision, which reads only the
                            // loaded streams.
                            if (packFile != null)
                            {
                                packFile.close();
                            }

                            // With the check off, including when a missing OTA header turned it
                            // off, the else branch stores every selected image unchanged.
                            if (versionCheckEnable)
                            {
                                // A non-zero versionCheckMode sorts the streams with
                                // ImageOrderComparator and scans them in that order. Mode 0 uses
                                // the per-bank values instead.
                                if (params.versionCheckMode != 0)
                                {
                                    // Only streamList is sorted. dfuImageList and entries keep
                                    // pack order, although they hold the same streams.
                                    Collections.sort(streamList, new ImageOrderComparator());

                                    // the first relevant image decides: newer passes, older fails
                                    boolean isOk = false;
                                    // Category 254 is skipped, and a compare of 0 does not decide,
                                    // so the scan moves on. Example: sorted compares 0, 1, -1 pass
                                    // at the second stream; -1, 1 fail at the first. All zeros, or
                                    // an empty list, fail with 4114 because isOk stays false.
                                    for (BinImageStream stream : streamList)
                                    {
                                        if (stream.imageCategory == 254)
                                        {
                                            continue;
                                        }

                                        if (stream.activeCompare > 0)
                                        {
                                            isOk = true;
                                            break;
                                        }
                                        else if (stream.activeCompare < 0)
                                        {
                                            Logger.verbose(
                                                    String.format(Locale.US,
                                                            "low version image: 0x%04X",
                                                            stream.imageId));
                                            break;
                                        }
                                    }

                                    // On failure the lists are not stored in the result, so
                                    // success false and 4114 are all the caller sees of this pack.
                                    if (!isOk)
                                    {
                                        result.success = false;
                                        result.errorCode = 4114;
                                    }
                                    else
                                    {
                                        result.streams = streamList;
                                        result.dfuImages = dfuImageList;
                                        result.packEntries = entries;
                                    }
                                }
                                else
                                {
                                    // Mode 0 passes the two per-bank values to checkVersions. The
                                    // lists are stored only if it leaves success true, otherwise
                                    // the result keeps the error it set.
                                    result.checkVersions(minImageTargetVersion1, minImageTargetVersion2);
                                    if(result.success)
                                    {
                                        result.streams = streamList;
                                        result.dfuImages = dfuImageList;
                                        result.packEntries = entries;
                                    }
                                }
                            }
                            else
                            {
                                // All selected images are stored, in pack order, with no version
                                // decision.
                                result.streams = streamList;
                                result.dfuImages = dfuImageList;
                                result.packEntries = entries;
                            }
                        } else
                        {
                            // Non-OTA mode on chip types 5 and above: images are compared one by
                            // one. Section sizes may be checked either once through the OTA header
                            // entry or for each image.
                            result = ImageLoaderBase.newCheckedResult(params);
                            ArrayList<PackEntry> entries = new ArrayList<>();
                            ArrayList<BinImageStream> streamList = new ArrayList<>();
                            ArrayList<BinImageStream> dfuImageList = new ArrayList<>();

                            boolean selectedByTool = false;

                            // bankLink is preset to the last active bank, so a plain image file is
                            // opened against it.
                            result.bankLink = lastActiveBank;
                            // Unlike OTA mode, a parseChecked failure here is not caught and
                            // leaves the method as an exception.
                            PackFile packFile = PackParser.parseChecked(params);
                            if (packFile != null)
                            {
                                result.isPack = true;

                                result.bankLink = packFile.bankLink;

                                result.bank0Entries = packFile.getBankEntries(0);
                                result.bank1Entries = packFile.getBankEntries(1);
                                result.linkType = 0;

                                if (autoSelectEnable)
                                {
                                    if (!result.matchBank(lastActiveBank))
                                    {
                                        packFile.close();
                                        break load;
                                    }
                                }

                                // verify the section size of the OTA header entry first
                                PackEntry headerEntry;
                                boolean preVerifyResult;
                                boolean headerPreVerified;
                                // The header pre-check runs only when the section-size check is
                                // on, ImageFileLoader.supportsSectionCheck accepts the bank link,
                                // and the pack has an OTA header entry. A header whose stream
                                // cannot be parsed counts as passing.
                                if (sectionSizeCheckEnable && ImageFileLoader.supportsSectionCheck(result.bankLink)
                                        && (headerEntry = packFile.getOtaHeaderEntry()) != null)
                                {
                                    BinImageStream headerStream = headerEntry.parseStream(result.bankLink, policyVersion);
                                    if (headerStream != null && 1 != ImageLoaderBase.checkPackSectionSize(headerStream,
                                            headerEntry.imageId,
                                            controlCommand))
                                    {
                                        preVerifyResult = false;
                                    } else
                                    {
                                        preVerifyResult = true;
                                    }
                                    // headerPreVerified records that the header check was made,
                                    // whatever its outcome. When it is set, the per-image section
                                    // check in the loop is replaced by a log line.
                                    headerPreVerified = true;
                                }
                                else
                                {
                                    headerPreVerified = false;
                                    preVerifyResult = true;
                                }

                                // A failed header check loads no entries. The lists stay empty,
                                // success and the error code are not changed, and only a warning
                                // is logged, so no 4104 follows either.
                                if (preVerifyResult)
                                {
                                    ArrayList<PackEntry> packEntries =
                                            ImageFileLoader.getEntriesV2(packFile, params);

                                    for (PackEntry packEntry : packEntries)
                                    {
                                        int bitNumber = packEntry.getBitNumber();

                                        // Same bank table choice as in OTA mode. A missing table
                                        // entry is allowed here, and the target version then falls
                                        // back to 1.
                                        BankInfo bankInfo = null;
                                        if (result.bankLink == 11)
                                        {
                                            bankInfo = ImageTypeLookup.lookup(packEntry.imageType);
                                        } else if (result.bankLink == 17)
                                        {
                                            bankInfo = ImageLookupV2.lookup(packEntry.imageType);
                                        }
                                        else if (result.bankLink == 10)
                                        {
                                            bankInfo = ImageLookupByBit.lookup(bitNumber);
                                        }
                                        else
                                        {
                                            bankInfo = ImageLookupByBitV2.lookup(bitNumber);
                                        }

                                        // A stream that cannot be parsed is logged and skipped
                                        // before it reaches any list.
                                        BinImageStream stream = packEntry.parseStream(
                                                result.bankLink, policyVersion);
                                        if (stream == null)
                                        {
                                            Logger.debug("invalid stream: " +
                                                    packEntry.toString(), ImageLoaderBase.debug);
                                            continue;
                                        }

                                        // Streams are kept before the version check, so streamList
                                        // also holds rejected images.
                                        streamList.add(stream);
                                        // The compare is chosen by chip type.
                                        // compareWithMinVersion takes the table's minimum;
                                        // compareByBitNumber takes the entry's bit number.
                                        if (versionCheckEnable)
                                        {
                                            int compareState = 0;
                                            int imageTargetVersion = 1;
                                            if (bankInfo != null)
                                            {
                                                imageTargetVersion = bankInfo.minVersion;
                                            }
                                            if (rtkChipType >= 5)
                                            {
                                                compareState = ImageLoaderBase.compareWithMinVersion(stream, controlCommand,
                                                        imageTargetVersion);
                                            } else
                                            {
                                                compareState = ImageLoaderBase.compareByBitNumber(stream,
                                                        bitNumber, controlCommand);
                                            }
                                            // A result other than 1 marks selectedByTool and skips
                                            // both the section check and the selection for this
                                            // image.
                                            if (1 != compareState)
                                            {
                                                selectedByTool = true;
                                                continue;
                                            }
                                        }

                                        // Without the header pre-check, each selected image's
                                        // section size is checked on its own. The first failure
                                        // stops the whole load with 4109 after closing the pack,
                                        // and no lists are stored.
                                        if (sectionSizeCheckEnable && ImageFileLoader.supportsSectionCheck(result.bankLink))
                                        {
                                            if (headerPreVerified)
                                            {
                                                Logger.verbose("preVerify OTA_HEADER_FILE ok, need to check section size");
                                            } else
                                            {
                                                int caseCheck = ImageLoaderBase.checkPackSectionSize(stream,
                                                        packEntry.imageId,
                                                        controlCommand);
                                                if (1 != caseCheck)
                                                {
                                                    result.success = false;
                                                    result.errorCode = 4109;
                                                    packFile.close();

                                                    break load;
                                                }
                                            }
                                        }

                                        // Images are added only after passing both checks, keeping
                                        // entries aligned with dfuImageList.
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                } else
                                {
                                    // A failed pre-check is only logged; the result keeps success
                                    // as it was, with empty lists stored below.
                                    Logger.warn("pre verify failed");
                                }

                                if (packFile != null)
                                {
                                    packFile.close();
                                }
                            } else
                            {
                                try
                                {
                                    // openImageStream takes the bank link, the policy version,
                                    // offset 0 and the path, with no Context. An IOException
                                    // becomes LoadFileException 4097.
                                    BinImageStream stream = ImageLoaderBase.openImageStream(
                                            result.bankLink, policyVersion, 0L, filePath);
                                    if (stream != null)
                                    {
                                        streamList.add(stream);

                                        // The bank link from the image, masked to its low 8 bits,
                                        // replaces the preset last active bank before auto-select
                                        // tests it.
                                        result.bankLink = stream.bankLink & 0xFF;
                                        result.imageVersion = stream.imageVersion;

                                        if (autoSelectEnable)
                                        {
                                            if (!result.matchBank(lastActiveBank))
                                            {
                                                break load;
                                            }
                                        }

                                        int imageId = stream.imageId;
                                        // In OTA mode a single image must pass
                                        // BankUtils.isOtaImage on its image id, or the load fails
                                        // with 4118. This check runs after the auto-select check.
                                        if(isOta)
                                        {
                                            if(!BankUtils.isOtaImage(imageId))
                                            {
                                                result.success = false;
                                                result.errorCode = 4118;
                                                break load;
                                            }
                                        }
                                        // A failed version compare only marks selectedByTool. The
                                        // closing check then turns the empty selection into 4104.
                                        if (versionCheckEnable
                                                && 1 != ImageLoaderBase.compareVersion(stream, controlCommand))
                                        {
                                            selectedByTool = true;
                                        }
                                        else
                                        {
                                            // Here a failed section-size check fails the whole
                                            // load with 4109. In the chip-below-5 branch the same
                                            // failure only leaves the image out.
                                            if (sectionSizeCheckEnable && ImageFileLoader.supportsSectionCheck(result.bankLink))
                                            {
                                                int caseCheck = ImageLoaderBase.checkSectionSize(stream, controlCommand);
                                                if (1 != caseCheck)
                                                {
                                                    result.success = false;
                                                    result.errorCode = 4109;
                                                    break load;
                                                }
                                                dfuImageList.add(stream);
                                            }
                                            else
                                            {
                                                dfuImageList.add(stream);
                                            }
                                        }
                                    }

                                } catch (IOException e)
                                {
                                    Logger.warn(e.toString());
                                    throw new LoadFileException(e.getMessage(),
                                            4097);
                                }
                            }

                            // Stored only on paths that reach here; a break load above skips these
                            // assignments.
                            result.streams = streamList;
                            result.dfuImages = dfuImageList;
                            result.packEntries = entries;
                            if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                            {
                                result.success = false;
                                result.errorCode = 4104;
                            }
                        }
                    } else
                    {
                        // Chip types below 5 run the same checked flow. Section-check support is
                        // asked of PreVerifyUtil.isSupported, and entries come from
                        // PackFile.getEntries.
                        result = ImageLoaderBase.newCheckedResult(params);

                        Logger.info(String.format(Locale.US,
                                "filePath=%s, versionCheckEnabled=%b, sectionSizeCheckEnabled=%b",
                                filePath,
                                versionCheckEnable,
                                sectionSizeCheckEnable));

                        ArrayList<PackEntry> entries = new ArrayList<>();
                        ArrayList<BinImageStream> streamList = new ArrayList<>();
                        ArrayList<BinImageStream> dfuImageList = new ArrayList<>();

                        boolean selectedByTool = false;

                        result.bankLink = lastActiveBank;
                        // bankLink was preset above, so a plain image file is opened against the
                        // last active bank.
                        PackFile packFile = PackParser.parseChecked(params);
                        if (packFile != null)
                        {
                            result.isPack = true;

                            result.bankLink = packFile.bankLink;

                            result.bank0Entries = packFile.getBankEntries(0);
                            result.bank1Entries = packFile.getBankEntries(1);
                            result.linkType = 0;

                            if (autoSelectEnable)
                            {
                                if (!result.matchBank(lastActiveBank))
                                {
                                    packFile.close();
                                    break load;
                                }
                            }

                            // verify the section size of the OTA header entry first
                            PackEntry headerEntry;
                            boolean preVerifyResult;
                            boolean headerPreVerified;
                            // Same header pre-check as for chip types 5 and above, with support
                            // decided by PreVerifyUtil.isSupported.
                            if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink)
                                    && (headerEntry = packFile.getOtaHeaderEntry()) != null)
                            {
                                BinImageStream headerStream = headerEntry.parseStream(result.bankLink, policyVersion);
                                // Same rule as above written as one expression: a null header
                                // stream passes, otherwise checkPackSectionSize must return 1.
                                preVerifyResult = headerStream == null
                                        || 1 == ImageLoaderBase.checkPackSectionSize(headerStream,
                                        headerEntry.imageId,
                                        controlCommand);
                                headerPreVerified = true;
                            }
                            else
                            {
                                headerPreVerified = false;
                                preVerifyResult = true;
                            }

                            // A failed pre-check skips the entry loop entirely; only a warning is
                            // logged and the empty lists are stored below.
                            if (preVerifyResult)
                            {
                                // Entries are offered by PackFile.getEntries for these chip types.
                                ArrayList<PackEntry> packEntries = packFile.getEntries(params);
                                for (PackEntry packEntry : packEntries)
                                {
                                    int bitNumber = packEntry.getBitNumber();

                                    // The bank table is chosen by bank link as in the other file
                                    // type 16 branches. A missing entry only lowers the target
                                    // version to 1.
                                    BankInfo bankInfo = null;
                                    if (result.bankLink == 11)
                                    {
                                        bankInfo = ImageTypeLookup.lookup(packEntry.imageType);
                                    }
                                    else if (result.bankLink == 17)
                                    {
                                        bankInfo = ImageLookupV2.lookup(packEntry.imageType);
                                    }
                                    else if (result.bankLink == 10)
                                    {
                                        bankInfo = ImageLookupByBit.lookup(bitNumber);
                                    }
                                    else
                                    {
                                        bankInfo = ImageLookupByBitV2.lookup(bitNumber);
                                    }

                                    BinImageStream stream = packEntry.parseStream(result.bankLink, policyVersion);
                                    if (stream == null)
                                    {
                                        Logger.debug("invalid stream: " +
                                                packEntry.toString(), ImageLoaderBase.debug);
                                        continue;
                                    }

                                    streamList.add(stream);

                                    // The compare is picked by chip type, and any result other
                                    // than 1 skips the image and marks selectedByTool.
                                    if (versionCheckEnable)
                                    {
                                        int compareState = 0;
                                        int imageTargetVersion = 1;
                                        if (bankInfo != null)
                                        {
                                            imageTargetVersion = bankInfo.minVersion;
                                        }
                                        if (rtkChipType >= 5)
                                        {
                                            compareState = ImageLoaderBase.compareWithMinVersion(stream, controlCommand,
                                                    imageTargetVersion);
                                        } else
                                        {
                                            compareState = ImageLoaderBase.compareByBitNumber(stream,
                                                    bitNumber, controlCommand);
                                        }
                                        // Rejected images remain in streamList but never reach the
                                        // section check or the selected lists.
                                        if (1 != compareState)
                                        {
                                            selectedByTool = true;
                                            continue;
                                        }
                                    }

                                    // Without the header pre-check, a failed per-image section
                                    // check stops the whole load with 4109 after the pack is
                                    // closed.
                                    if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink))
                                    {
                                        if (headerPreVerified)
                                        {
                                            Logger.verbose("preVerify OTA_HEADER_FILE ok, need to check section size");
                                        } else
                                        {
                                            int caseCheck = ImageLoaderBase.checkPackSectionSize(stream,
                                                    packEntry.imageId,
                                                    controlCommand);
                                            if (1 != caseCheck)
                                            {
                                                result.success = false;
                                                result.errorCode = 4109;

                                                packFile.close();
                                                break load;
                                            }
                                        }
                                    }

                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                            } else
                            {
                                Logger.warn("pre verify failed");
                            }

                            if (packFile != null)
                            {
                                packFile.close();
                            }
                        } else
                        {
                            try
                            {
                                // A plain image file is opened with openImageStream from offset 0.
                                // An IOException becomes LoadFileException 4097.
                                BinImageStream stream = ImageLoaderBase.openImageStream(
                                        result.bankLink, policyVersion, 0L, filePath);
                                if (stream != null)
                                {
                                    streamList.add(stream);

                                    result.bankLink = stream.bankLink & 0xFF;
                                    result.imageVersion = stream.imageVersion;

                                    if (autoSelectEnable)
                                    {
                                        if (!result.matchBank(lastActiveBank))
                                        {
                                            break load;
                                        }
                                    }

                                    int imageId = stream.imageId;
                                    // In OTA mode the single image's id must pass
                                    // BankUtils.isOtaImage, or the load fails with 4118.
                                    if(isOta)
                                    {
                                        if(!BankUtils.isOtaImage(imageId))
                                        {
                                            result.success = false;
                                            result.errorCode = 4118;

                                            break load;
                                        }
                                    }

                                    // Only a failed version compare marks selectedByTool. A failed
                                    // section check below just leaves the image out.
                                    if (versionCheckEnable
                                            && 1 != ImageLoaderBase.compareVersion(stream, controlCommand))
                                    {
                                        selectedByTool = true;
                                    }
                                    else
                                    {
                                        // A section-size result other than 1 drops the image
                                        // without any error code. Because selectedByTool stays
                                        // false for it, no 4104 follows.
                                        if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink))
                                        {
                                            int caseCheck = ImageLoaderBase.checkSectionSize(stream, controlCommand);
                                            if (1 == caseCheck)
                                            {
                                                dfuImageList.add(stream);
                                            }
                                        }
                                        else
                                        {
                                            dfuImageList.add(stream);
                                        }
                                    }
                                }

                            } catch (IOException e)
                            {
                                Logger.warn(e.toString());
                                throw new LoadFileException(e.getMessage(),
                                        4097);
                            }
                        }

                        // Same closing 4104 rule as the other checked branches.
                        result.streams = streamList;
                        result.dfuImages = dfuImageList;
                        result.packEntries = entries;
                        if (versionCheckEnable && selectedByTool && dfuImageList.size() < 1)
                        {
                            result.success = false;
                            result.errorCode = 4104;
                        }
                    }
                }
            }
            else if(fileType == 17)
            {
                // File type 17 is handed off entirely. Chip types 6 and above go to
                // OtaHeaderLoader, chip type 5 to ImageFileLoader, and lower chip types to
                // MultiPointLoader. In OTA mode the OTA file type also picks which loader method
                // is called.
                if (rtkChipType >= 6)
                {
                    if (isOta)
                    {
                        // OTA file types 19, 23 and 24 each have their own OtaHeaderLoader method,
                        // and any other value uses loadOta.
                        if (otaFileType == 19)
                        {
                            result = OtaHeaderLoader.loadBluetoothOta(params);
                        }
                        else if (otaFileType == 23)
                        {
                            result = OtaHeaderLoader.loadAllBinOta(params);
                        }
                        else if (otaFileType == 24)
                        {
                            result = OtaHeaderLoader.loadAllBinV1Ota(params);
                        }
                        else
                        {
                            result = OtaHeaderLoader.loadOta(params);
                        }
                    }
                    else
                    {
                        result = OtaHeaderLoader.loadNonOta(params);
                    }
                } else if (rtkChipType == 5)
                {
                    // Chip type 5 tells only OTA file type 19 apart; any other value uses
                    // ImageFileLoader.loadOta.
                    if (isOta)
                    {
                        if (otaFileType == 19)
                        {
                            result = ImageFileLoader.loadBluetoothOta(params);
                        }
                        else
                        {
                            result = ImageFileLoader.loadOta(params);
                        }
                    }
                    else
                    {
                        result = ImageFileLoader.loadNonOta(params);
                    }
                } else
                {
                    // Chip types below 5 use MultiPointLoader.load whatever the OTA mode.
                    result = MultiPointLoader.load(params);
                }
            } else if (fileType == 20)
            {
                // File type 20, checked path. Each image gets an OTA policy from its type,
                // versions are compared against the bank table found by image type, and the
                // selection may then be regrouped so that types 517 and 519 go through only in
                // full sets.
                result = ImageLoaderBase.newCheckedResult(params);
                boolean selectedByTool = false;
                ArrayList<PackEntry> entries = new ArrayList<PackEntry>();
                ArrayList<BinImageStream> streamList = new ArrayList<BinImageStream>();
                ArrayList<BinImageStream> dfuImageList = new ArrayList<BinImageStream>();

                // bankLink is preset to the last active bank so that a plain image file is opened
                // against it.
                result.bankLink = lastActiveBank;
                // Parsing happens before the labeled block, so a parseChecked exception leaves the
                // method directly instead of becoming a result.
                PackFile packFile = PackParser.parseChecked(params);
                load:
                {
                    // Any break load inside this block jumps to the device bank check. The list
                    // assignments at its end are skipped.
                    if (packFile != null)
                    {
                        result.isPack = true;
                        result.bankLink = packFile.bankLink;
                        result.bank0Entries = packFile.getBankEntries(0);
                        result.bank1Entries = packFile.getBankEntries(1);
                        result.linkType = 0;

                        if (autoSelectEnable)
                        {
                            if (!result.matchBank(lastActiveBank))
                            {
                                packFile.close();
                                break load;
                            }
                        }

                        // verify the section size of the OTA header entry first
                        PackEntry headerEntry;
                        boolean preVerifyResult;
                        boolean headerPreVerified;
                        // Same OTA-header pre-check as in file type 16: a header that cannot be
                        // parsed passes, and a failed check is logged here.
                        if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink)
                                && (headerEntry = packFile.getOtaHeaderEntry()) != null)
                        {
                            BinImageStream headerStream = headerEntry.parseStream(result.bankLink, policyVersion);
                            if (headerStream != null && 1 != ImageLoaderBase.checkPackSectionSize(headerStream,
                                    headerEntry.imageId,
                                    controlCommand))
                            {
                                Logger.warn("pre verify failed");
                                preVerifyResult = false;
                            } else
                            {
                                preVerifyResult = true;
                            }
                            headerPreVerified = true;
                        }
                        else
                        {
                            headerPreVerified = false;
                            preVerifyResult = true;
                        }

                        // These flags record whether the pack holds image types 517 and 519. Both
                        // stay false when the pre-check failed and no entry was read.
                        boolean hasPreSystem;
                        boolean hasPreUpperStack;
                        if (preVerifyResult)
                        {
                            hasPreSystem = false;
                            hasPreUpperStack = false;

                            // MultiPointLoader.getEntries decides which pack entries are offered.
                            ArrayList<PackEntry> packEntries = MultiPointLoader.getEntries(packFile, params);

                            for (PackEntry packEntry : packEntries)
                            {
                                // The bank table is always looked up by image type here, whatever
                                // the bank link, and a missing entry leaves the minimum version at
                                // 1.
                                BankInfo bankInfo = ImageTypeLookup.lookup(packEntry.imageType);
                                // A stream that cannot be parsed is logged and skipped, so it sets
                                // neither flag and reaches no list.
                                BinImageStream stream = packEntry.parseStream(result.bankLink, policyVersion);
                                if (stream == null)
                                {
                                    Logger.debug("invalid stream: " +
                                            packEntry.toString(), ImageLoaderBase.debug);
                                    continue;
                                }

                                int imageType = stream.imageType;
                                // Each stream gets an OTA policy from its image type. Types 513,
                                // 517, 519 and 768 get 3, types 61441 to 61448 get 0, and any
                                // other type gets 1. For example, type 61443 gets 0 and type 1024
                                // gets 1.
                                if (imageType != 513 && imageType != 517 && imageType != 519 && imageType != 768)
                                {
                                    switch (imageType)
                                    {
                                        case 61441:
                                        case 61442:
                                        case 61443:
                                        case 61444:
                                        case 61445:
                                        case 61446:
                                        case 61447:
                                        case 61448:
                                            stream.otaPolicy = 0;
                                            break;
                                        default:
                                            stream.otaPolicy = 1;
                                            break;
                                    }
                                }
                                else
                                {
                                    stream.otaPolicy = 3;
                                }

                                // Finding type 517 or 519 anywhere in the pack turns on the
                                // regrouping below, whether or not that image is later selected.
                                if (imageType == 517)
                                {
                                    hasPreSystem = true;
                                }
                                else if (imageType == 519)
                                {
                                    hasPreUpperStack = true;
                                }

                                // Compares run only with the setting on and a control command
                                // present. The selection below still tests activeCompare when the
                                // setting is on.
                                if (versionCheckEnable && controlCommand != null)
                                {
                                    // The minimum version passed to compareVersion comes from the
                                    // bank table and defaults to 1.
                                    int minImageVersion = 1;
                                    if (bankInfo != null)
                                    {
                                        minImageVersion = bankInfo.minVersion;
                                    }

                                    // A device that does not report this image id, or reports
                                    // version -1, gives activeCompare 1. Otherwise compareVersion
                                    // weighs the image version against the device version and the
                                    // minimum.
                                    ImageVersionInfo activeImageVersion =
                                            controlCommand.getActiveImageVersion(stream.imageId);
                                    if (activeImageVersion == null)
                                    {
                                        Logger.debug(String.format("not find active image, imageId=0x%04X",
                                                stream.imageId), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else if (activeImageVersion.d == -1)
                                    {
                                        Logger.debug(String.format("invalid active version:0x%04X, no need to check",
                                                activeImageVersion.d), ImageLoaderBase.debug);
                                        stream.activeCompare = 1;
                                    }
                                    else
                                    {
                                        int activeVerifyResult = VersionCalculator.compareVersion(
                                                stream.imageVersion, activeImageVersion.d,
                                                minImageVersion);

                                        Logger.info(String.format(Locale.US, "compare active image, bitNumber=%d, compare=%d ",
                                                packEntry.bitNumber, activeVerifyResult));
                                        stream.activeCompare = activeVerifyResult;
                                    }


                                    // The inactive image is compared the same way, but only
                                    // activeCompare decides the selection below.
                                    ImageVersionInfo inactiveImageVersion =
                                            controlCommand.getInactiveImageVersion(stream.imageId);
                                    if (inactiveImageVersion == null)
                                    {
                                        Logger.debug(String.format("not find inactive image, imageId=0x%04X",
                                                stream.imageId), ImageLoaderBase.debug);
                                        stream.inactiveCompare = 1;
                                    }
                                    else if (inactiveImageVersion.d == -1)
                                    {
                                        Logger.debug(String.format("invalid inactive version:0x%04X, no need to check",
                                                inactiveImageVersion.d), ImageLoaderBase.debug);
                                        stream.inactiveCompare = 1;
                                    }
                                    else
                                    {
                                        int inactiveVerifyResult = VersionCalculator.compareVersion(
                                                stream.imageVersion, inactiveImageVersion.d,
                                                minImageVersion);
                                        Logger.info(String.format(Locale.US, "compare inactive image, bitNumber=%d, compare=%d ",
                                                packEntry.bitNumber, inactiveVerifyResult));
                                        stream.inactiveCompare = inactiveVerifyResult;
                                    }
                                }

                                // Each stream is logged in full only when the loader's debug flag
                                // is set.
                                if (ImageLoaderBase.debug)
                                {
                                    Logger.info(stream.toString());
                                }

                                // The stream is kept before the section and version checks, so
                                // streamList holds every stream that was parsed.
                                streamList.add(stream);
                                // Without the header pre-check, one failed per-image section check
                                // stops the whole load with 4109 after the pack is closed.
                                if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink))
                                {
                                    if (headerPreVerified)
                                    {
                                        Logger.verbose("preVerify OTA_HEADER_FILE ok, need to check section size");
                                    } else
                                    {
                                        int caseCheck = ImageLoaderBase.checkPackSectionSize(stream,
                                                packEntry.imageId,
                                                controlCommand);
                                        if (1 != caseCheck)
                                        {
                                            result.success = false;
                                            result.errorCode = 4109;

                                            packFile.close();
                                            break load;
                                        }
                                    }
                                }

                                // Only activeCompare equal to 1 selects an image. selectedByTool
                                // is not set in this pack loop, so 4104 can only come from the
                                // single-image path.
                                if (versionCheckEnable)
                                {
                                    if (stream.activeCompare == 1)
                                    {
                                        dfuImageList.add(stream);
                                        entries.add(packEntry);
                                    }
                                }
                                else
                                {
                                    dfuImageList.add(stream);
                                    entries.add(packEntry);
                                }
                            }
                        }
                        else
                        {
                            // A failed pre-check leaves both flags false and the lists empty, so
                            // the regrouping below has nothing to do.
                            hasPreUpperStack = false;
                            hasPreSystem = false;
                        }

                        // Unless filtering is disabled, streamList is sorted with
                        // BinImageComparator. With the version check on and type 517 or 519
                        // present, dfuImageList is then rebuilt.
                        if (!params.filterDisabled)
                        {
                            // Only streamList is sorted; the regrouping works from dfuImageList in
                            // pack order.
                            Collections.sort(streamList, new BinImageComparator());
                            // PRE_SYSTEM images are kept only as a pair, PRE_UPPER_STACK images only as a triple
                            if (versionCheckEnable
                                    && (hasPreSystem | hasPreUpperStack))
                            {
                                // Selected images are split into three groups: one for type 517's
                                // set, one for type 519's set, and everything else.
                                ArrayList<BinImageStream> preSystemList = new ArrayList<>();
                                ArrayList<BinImageStream> preUpperStackList = new ArrayList<>();

                                ArrayList<BinImageStream> otherCandidateList = new ArrayList<>();
                                // Type 513 joins the 517 group when type 517 is present, otherwise
                                // the 519 group when type 519 is present. Type 517 joins its group
                                // only when present, and types 519 and 768 join the 519 group only
                                // when type 519 is present. All remaining images go to the other
                                // group.
                                if (dfuImageList.size() > 0)
                                {
                                    for (BinImageStream item : dfuImageList)
                                    {
                                        int imageType = item.imageType;
                                        // Type 513 can join only one group. When both 517 and 519
                                        // are present it always goes to the 517 group, leaving the
                                        // 519 group one member short unless it has three members
                                        // without it.
                                        if (imageType == 513)
                                        {
                                            if (hasPreSystem)
                                            {
                                                preSystemList.add(item);
                                            }
                                            else if (hasPreUpperStack)
                                            {
                                                preUpperStackList.add(item);
                                            }
                                            else
                                            {
                                                otherCandidateList.add(item);
                                            }
                                        }
                                        else if (imageType == 517)
                                        {
                                            if (hasPreSystem)
                                            {
                                                preSystemList.add(item);
                                            }
                                            else
                                            {
                                                otherCandidateList.add(item);
                                            }
                                        }
                                        else if (imageType == 519 || imageType == 768)
                                        {
                                            if (hasPreUpperStack)
                                            {
                                                preUpperStackList.add(item);
                                            }
                                            else
                                            {
                                                otherCandidateList.add(item);
                                            }
                                        }
                                        else
                                        {
                                            otherCandidateList.add(item);
                                        }
                                    }
                                }
                                // The list is rebuilt with the 517 group first, then the 519
                                // group, then the rest. Example: selected 513, 517, 519, 768 and X
                                // with both types present gives groups [513, 517], [519, 768] and
                                // [X]. The second group has two members, not three, so the result
                                // is [513, 517, X].
                                dfuImageList = new ArrayList<>();
                                // A group of the wrong size is dropped entirely, not partly kept.
                                if (preSystemList.size() == 2)
                                {
                                    dfuImageList.addAll(preSystemList);
                                }
                                if (preUpperStackList.size() == 3)
                                {
                                    dfuImageList.addAll(preUpperStackList);
                                }

                                // Images outside both groups are always kept, in the order they
                                // were selected.
                                if (otherCandidateList.size() > 0)
                                {
                                    dfuImageList.addAll(otherCandidateList);
                                }
                            }
                        }


                        // The pack is closed after regrouping, once every offered entry has been
                        // parsed.
                        if (packFile != null)
                        {
                            packFile.close();
                        }
                    } else
                    {
                        // A plain image file is opened from offset 0. An IOException becomes
                        // LoadFileException 4097.
                        try
                        {
                            // The preset last active bank is used to open the image, and is then
                            // replaced by the image's own bank link masked to its low 8 bits.
                            BinImageStream stream = ImageLoaderBase.openImageStream(
                                    result.bankLink, policyVersion, 0L, filePath);
                            if (stream != null)
                            {
                                streamList.add(stream);
                                result.bankLink = stream.bankLink & 0xFF;
                                result.imageVersion = stream.imageVersion;

                                // These checks apply only when the device's otaMode is 3, and they
                                // run before auto-select, so a refused image is reported by
                                // exception even if its bank would not match.
                                if (controlCommand != null && controlCommand.otaMode == 3)
                                {
                                    // Image types 517 and 519 cannot be loaded as a single image
                                    // under this mode and are refused with LoadFileException 4117.
                                    int imageType = stream.imageType;
                                    if (imageType == 517)
                                    {
                                        throw new LoadFileException("PRE_SYSTEM not support single", 4117);
                                    }
                                    if (imageType == 519)
                                    {
                                        throw new LoadFileException("PRE_UPPER_STACK not support single", 4117);
                                    }
                                    // Types 61441 to 61448 are refused with 4117 only when their
                                    // bit number is 255. With any other bit number they pass and
                                    // continue to the next check.
                                    switch (imageType)
                                    {
                                        case 61441:
                                        case 61442:
                                        case 61443:
                                        case 61444:
                                        case 61445:
                                        case 61446:
                                        case 61447:
                                        case 61448:
                                            if (stream.bitNumber == 255)
                                            {
                                                throw new LoadFileException(
                                                        String.format("USER_DATA(0x%04X) not support RTK OTA policy",
                                                                stream.imageType), 4117);
                                            }
                                            break;
                                        default:
                                            break;
                                    }

                                    // Every single image that passes the checks above gets OTA
                                    // policy 0 under device otaMode 3.
                                    stream.otaPolicy = 0;
                                }

                                // The auto-select check runs after the otaMode checks and the
                                // policy assignment, using the bank link from the image.
                                if (autoSelectEnable)
                                {
                                    if (!result.matchBank(lastActiveBank))
                                    {
                                        break load;
                                    }
                                }

                                // A failed version compare marks selectedByTool and leaves the
                                // image out. Otherwise the optional section check decides whether
                                // it is selected.
                                if (versionCheckEnable
                                        && 1 != ImageLoaderBase.compareVersion(stream, controlCommand))
                                {
                                    selectedByTool = true;
                                }
                                else
                                {
                                    // A section-size result other than 1 drops the image with no
                                    // error code and without setting selectedByTool.
                                    if (sectionSizeCheckEnable && PreVerifyUtil.isSupported(result.bankLink))
                                    {
                                        int caseCheck = ImageLoaderBase.checkSectionSize(stream, controlCommand);
                                        if (1 == caseCheck)
                                        {
                                            dfuImageList.add(stream);
                                        }
                                    } else
                                    {
                                        dfuImageList.add(stream);
                                    }
                                }
                            }

                        } catch (IOException e)
                        {
                            Logger.warn(e.toString());
                            throw new LoadFileException(e.getMessage(),
                                    4097);
                        }
                    }

                    // Stored only on paths that reach the end of the labeled block; a break load
                    // skips these lines.
                    result.streams = streamList;
                    result.dfuImages = dfuImageList;
                    result.packEntries = entries;
                    // A size test of <= 0 is the same as the < 1 used in the other branches, so
                    // the 4104 rule is unchanged.
                    if (versionCheckEnable && selectedByTool && dfuImageList.size() <= 0)
                    {
                        result.success = false;
                        result.errorCode = 4104;
                    }
                }
            }
            else if (fileType == 21)
            {
                // File type 21 is handed entirely to ImageFileLoader.loadAncEq.
                result = ImageFileLoader.loadAncEq(params);
            }
            else if (fileType == 18)
            {
                // File type 18 is handed entirely to ImageFileLoader.loadMp.
                result = ImageFileLoader.loadMp(params);
            } else
            {
                // Any other file type goes to ImageFileLoader.loadDefaultChecked.
                result = ImageFileLoader.loadDefaultChecked(params);
            }
        }

        // check the selected bank against the connected device
        if (result != null && result.errorCode == 4096)
        {
            // The bank check runs only for a result still at code 4096, and its outcome replaces
            // that code. With no control command, or an IC type other than 5, 9 or 12, 4096 is
            // written back unchanged.
            int errorCode = 4096;
            if (controlCommand != null)
            {
                // Only IC types 5, 9 and 12 are checked against the bank rules below.
                int icType = controlCommand.icType;
                if (icType == 5 || icType == 9 || icType == 12)
                {
                    // targetBank starts at 15. It is changed only inside the single-bank pack
                    // branch and the dual-bank pack branch below.
                    int targetBank = 15;
                    // Single-bank mode: a pack must have entries for the target bank, or it gets
                    // 4110. Any entry of image type 2048 gets 4112, and for a plain image file any
                    // stream of type 2048 gets 4112.
                    if (!controlCommand.dualBankEnabled)
                    {
                        // A pack's entries are read from the per-bank lists that the loaders
                        // copied from the pack.
                        if (result.isPack)
                        {
                            // An active bank of 1 targets bank 0, and 2 targets bank 1. Any other
                            // value leaves targetBank at 15, which also reads bank 0's entries.
                            // For example, activeBank 2 gives targetBank 1 and so bank1Entries.
                            int activeBank = controlCommand.activeBank;
                            if (activeBank == 1)
                            {
                                targetBank = 0;
                            } else if (activeBank == 2)
                            {
                                targetBank = 1;
                            }

                            // Only a target of 1 reads bank1Entries; a target of 0 or 15 reads
                            // bank0Entries.
                            List<PackEntry> entries;
                            if (targetBank == 1)
                            {
                                entries = result.bank1Entries;
                            } else
                            {
                                entries = result.bank0Entries;
                            }

                            // A null or empty entry list for the target bank gives 4110 without
                            // checking image types.
                            if (entries == null || entries.size() <= 0)
                            {
                                errorCode = 4110;
                            } else
                            {
                                // The first entry of image type 2048 sets 4112 and stops the scan.
                                for (PackEntry item : entries)
                                {
                                    if (item.imageType == 2048)
                                    {
                                        errorCode = 4112;
                                        break;
                                    }
                                }
                            }
                        } else
                        {
                            // For a plain image file the loaded streams are scanned instead. With
                            // no streams the code stays at 4096.
                            ArrayList<BinImageStream> streams = result.streams;
                            if (streams != null && streams.size() > 0)
                            {
                                for (BinImageStream item : result.streams)
                                {
                                    if (item.imageType == 2048)
                                    {
                                        errorCode = 4112;
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (!result.isPack)
                    {
                        // Dual-bank mode: a plain image file always gets 4108. A pack must have
                        // entries for the target bank (otherwise 4110) and, among them, an entry
                        // of image type 2048 (otherwise 4111).
                        errorCode = 4108;
                    } else
                    {
                        // The target bank is chosen from the device's active bank exactly as in
                        // single-bank mode.
                        int activeBank = controlCommand.activeBank;
                        if (activeBank == 1)
                        {
                            targetBank = 0;
                        } else if (activeBank == 2)
                        {
                            targetBank = 1;
                        }

                        List<PackEntry> entries;
                        if (targetBank == 1)
                        {
                            entries = result.bank1Entries;
                        } else
                        {
                            entries = result.bank0Entries;
                        }

                        // Here image type 2048 is required, the reverse of single-bank mode, where
                        // it is refused.
                        if (entries != null && entries.size() > 0)
                        {
                            boolean found = false;
                            for (PackEntry item : entries)
                            {
                                if (item.imageType == 2048)
                                {
                                    found = true;
                                    break;
                                }
                            }

                            // Entries without type 2048 give 4111; with it, the code stays at
                            // 4096.
                            if (!found)
                            {
                                errorCode = 4111;
                            }
                        } else
                        {
                            errorCode = 4110;
                        }
                    }
                }
            }
            // The code is written back only inside this branch, so any error code set earlier
            // passes through untouched.
            result.errorCode = errorCode;
        }

        // The result can be null when loadByType could not open the asset for file type 18.
        return result;
    }

    /**
     * Returns the images selected for upgrade, or an empty list if loading failed.
     */
    public static ArrayList getImageList(LoadParams params) throws LoadFileException
    {
        // Any exception from loadChecked propagates to the caller. A null result, or any code
        // other than 4096, gives a new empty list.
        LoadResult result = loadChecked(params);
        if (result != null)
        {
            if (result.errorCode == 4096)
            {
                // The result's own dfuImages list is returned, not a copy. It holds the images
                // chosen for upgrade, after any regrouping or filtering.
                return result.dfuImages;
            } else
            {
                return new ArrayList();
            }
        } else
        {
            return new ArrayList();
        }
    }
}
