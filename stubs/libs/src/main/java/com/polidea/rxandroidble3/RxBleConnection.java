// Stand-in for RxAndroidBle 3 (not served by any registry): one GATT connection, written over
// Android's BluetoothGatt and BluetoothGattCallback. GATT requests run one at a time, in the order
// they were made, as the platform allows only one outstanding request. Under Robolectric,
// ShadowBluetoothGatt answers the requests and a test delivers the device's notifications through
// the connection's callback (shadowOf(gatt).getGattCallback().onCharacteristicChanged(...)).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.polidea.rxandroidble3.exceptions.BleCannotSetCharacteristicNotificationException;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Plays one GATT connection as a concrete class, whereas RxAndroidBle declares RxBleConnection as
 * an interface that the library implements internally. Requests pass through enqueue and drain one
 * at a time, and Callback hands each platform answer to the current operation, matched by a string
 * key. When the platform refuses a call or answers with a non-success GATT status, this stub fails
 * with a plain BleException carrying a message. The library instead raises
 * BleGattCannotStartException or BleGattException, which carry the operation and the status.
 */
public class RxBleConnection {

    public enum RxBleConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING }

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Bytes of each ATT packet taken by the write header. */
    private static final int ATT_HEADER_SIZE = 3;
    /** Keys of the requests the callbacks answer; writes are keyed by writeKey and descriptorKey. */
    private static final String DISCOVER = "discover services";
    private static final String MTU = "request MTU";

    private final RxBleDevice device;
    private final ObservableEmitter<RxBleConnection> connectionEmitter;
    /** Values the device sent; completes when the connection ends. */
    private final Subject<Notification> notifications = PublishSubject.<Notification>create().toSerialized();
    private final Object lock = new Object();
    private final ArrayDeque<Operation> queue = new ArrayDeque<>();
    private Operation current;
    private boolean draining;
    private BleException terminated;
    private boolean connected;
    private volatile BluetoothGatt gatt;
    private volatile RxBleDeviceServices services;
    private volatile int mtu = 23;

    RxBleConnection(RxBleDevice device, ObservableEmitter<RxBleConnection> connectionEmitter) {
        this.device = device;
        this.connectionEmitter = connectionEmitter;
    }

    void connect(Context context, boolean autoConnect) {
        device.setConnectionState(RxBleConnectionState.CONNECTING);
        BluetoothGatt link = device.getBluetoothDevice().connectGatt(context, autoConnect, new Callback(), BluetoothDevice.TRANSPORT_LE);
        if (link == null) {
            shutdown(new BleDisconnectedException(device.getMacAddress()), false);
        } else if (gatt == null) {
            gatt = link;
        }
    }

    /** Disposal of the connection: pending requests fail and the link is dropped. */
    void close() {
        shutdown(new BleDisconnectedException(device.getMacAddress()), true);
    }

    private void shutdown(BleException error, boolean byUser) {
        List<Operation> pending;
        synchronized (lock) {
            if (terminated != null) {
                return;
            }
            terminated = error;
            pending = new ArrayList<>(queue);
            if (current != null) {
                pending.add(0, current);
            }
            queue.clear();
            current = null;
        }
        device.setConnectionState(byUser ? RxBleConnectionState.DISCONNECTING : RxBleConnectionState.DISCONNECTED);
        for (Operation operation : pending) {
            operation.fail(error);
        }
        notifications.onComplete();
        BluetoothGatt link = gatt;
        if (link != null) {
            if (byUser) {
                link.disconnect();
            }
            link.close();
        }
        device.setConnectionState(RxBleConnectionState.DISCONNECTED);
        if (!byUser) {
            connectionEmitter.tryOnError(error);
        }
    }

    public Single<RxBleDeviceServices> discoverServices() {
        return Single.defer(() -> {
            RxBleDeviceServices known = services;
            return known != null ? Single.just(known)
                    : this.<RxBleDeviceServices>request(DISCOVER, BluetoothGatt::discoverServices).doOnSuccess(found -> services = found);
        });
    }

    /** Asks for a larger ATT MTU; emits the MTU the device agreed to. */
    public Single<Integer> requestMtu(int mtu) {
        return request(MTU, link -> link.requestMtu(mtu));
    }

    /** Writes the bytes in one request; emits them once the device acknowledged the write. */
    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] bytes) {
        return request(writeKey(characteristic), link -> {
            characteristic.setValue(bytes);
            return link.writeCharacteristic(characteristic);
        }).map(written -> bytes);
    }

    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] bytes) {
        return discoverServices().flatMap(found -> writeCharacteristic(found.findCharacteristic(characteristicUuid), bytes));
    }

    /**
     * Switches notifications of the characteristic on, then emits the observable of its values.
     * The outer observable stays open; disposing it switches notifications off, and a disconnect
     * ends both with BleDisconnectedException.
     */
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        return Observable.defer(() -> {
            Observable<byte[]> values = notifications.filter(notification -> notification.isFrom(characteristic))
                    .map(notification -> notification.value)
                    .concatWith(disconnected());
            // Each subscription enables notifications on the characteristic again, and disposing
            // any one subscription disables them for all subscribers. RxAndroidBle instead shares
            // one setup per characteristic among its subscribers and disables it only after the
            // last one is disposed. It also fails a second setup whose mode conflicts with the
            // first, with BleConflictingNotificationAlreadySetException.
            return enableNotification(characteristic, setupMode)
                    .andThen(Observable.just(values).concatWith(notifications.ignoreElements().andThen(disconnected())))
                    .doOnDispose(() -> disableNotification(characteristic, setupMode));
        });
    }

    /** Ends a notification stream, which the connection completes when it ends, with its error. */
    private <T> Observable<T> disconnected() {
        return Observable.defer(() -> {
            synchronized (lock) {
                return Observable.error(terminated);
            }
        });
    }

    private Completable enableNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        return Completable.defer(() -> {
            BluetoothGatt link = gatt;
            if (link == null || !link.setCharacteristicNotification(characteristic, true)) {
                return Completable.error(new BleCannotSetCharacteristicNotificationException(characteristic,
                        BleCannotSetCharacteristicNotificationException.CANNOT_SET_LOCAL_NOTIFICATION, null));
            }
            if (setupMode == NotificationSetupMode.COMPAT) {
                return Completable.complete();
            }
            BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (config == null) {
                return Completable.error(new BleCannotSetCharacteristicNotificationException(characteristic,
                        BleCannotSetCharacteristicNotificationException.CANNOT_FIND_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR, null));
            }
            // Chooses indication when the characteristic offers indication but not notification.
            // RxAndroidBle's setupNotification always writes the notification value and leaves
            // indications to its separate setupIndication method.
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
            return writeDescriptor(config, indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    .onErrorResumeNext(error -> Completable.error(new BleCannotSetCharacteristicNotificationException(characteristic,
                            BleCannotSetCharacteristicNotificationException.CANNOT_WRITE_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR, error)));
        });
    }

    private void disableNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        BluetoothGatt link = gatt;
        synchronized (lock) {
            if (terminated != null || link == null) {
                return;
            }
        }
        link.setCharacteristicNotification(characteristic, false);
        BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (setupMode == NotificationSetupMode.DEFAULT && config != null) {
            writeDescriptor(config, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE).onErrorComplete().subscribe();
        }
    }

    private Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        return request(descriptorKey(descriptor), link -> {
            descriptor.setValue(value);
            return link.writeDescriptor(descriptor);
        }).ignoreElement();
    }

    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder();
    }

    /** Writes bytes longer than one packet as a run of writes, each waiting for the previous one. */
    public final class LongWriteOperationBuilder {
        private byte[] bytes;
        private UUID characteristicUuid;
        private BluetoothGattCharacteristic characteristic;
        private int maxBatchSize;

        private LongWriteOperationBuilder() {
        }

        public LongWriteOperationBuilder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public LongWriteOperationBuilder setCharacteristicUuid(UUID characteristicUuid) {
            this.characteristicUuid = characteristicUuid;
            return this;
        }

        public LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic) {
            this.characteristic = characteristic;
            return this;
        }

        /** Bytes per write; without it each write fills one packet of the current MTU. */
        public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
            this.maxBatchSize = maxBatchSize;
            return this;
        }

        /** Emits each batch once the device acknowledged it, and completes after the last. */
        public Observable<byte[]> build() {
            if (bytes == null || (characteristic == null && characteristicUuid == null)) {
                throw new IllegalArgumentException("Long write needs bytes and a characteristic");
            }
            byte[] data = bytes;
            int batchSize = maxBatchSize;
            Single<BluetoothGattCharacteristic> target = characteristic != null ? Single.just(characteristic)
                    : discoverServices().map(found -> found.findCharacteristic(characteristicUuid));
            return target.flatMapObservable(resolved -> Observable.<byte[]>create(emitter ->
                    enqueue(new LongWriteOperation(resolved, data, batchSize > 0 ? batchSize : mtu - ATT_HEADER_SIZE, emitter))));
        }
    }

    private void enqueue(Operation operation) {
        BleException error;
        synchronized (lock) {
            error = terminated;
            if (error == null) {
                queue.addLast(operation);
            }
        }
        if (error != null) {
            operation.fail(error);
        } else {
            drain();
        }
    }

    /**
     * Starts queued requests while none is outstanding. A request the platform answers within its
     * own call (as ShadowBluetoothGatt does) returns here rather than nesting the next one.
     */
    private void drain() {
        synchronized (lock) {
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            Operation operation;
            synchronized (lock) {
                if (current != null || queue.isEmpty() || terminated != null) {
                    draining = false;
                    return;
                }
                operation = queue.pollFirst();
                current = operation;
            }
            Throwable refused = null;
            try {
                if (!operation.start(gatt)) {
                    refused = new BleException("The platform refused to " + operation);
                }
            } catch (RuntimeException e) {
                refused = e;
            }
            if (refused != null) {
                operation.finish();
                operation.fail(refused);
            }
        }
    }

    private static String writeKey(BluetoothGattCharacteristic characteristic) {
        return "write " + characteristic.getUuid();
    }

    private static String descriptorKey(BluetoothGattDescriptor descriptor) {
        return "write descriptor of " + descriptor.getCharacteristic().getUuid();
    }

    private abstract class Operation {
        /** Sends the request; false when the platform refused it. */
        abstract boolean start(BluetoothGatt link);

        abstract void fail(Throwable error);

        /** A callback of the kind the key names arrived, with its status and result. */
        abstract void answer(String key, int status, Object result);

        final void finish() {
            synchronized (lock) {
                if (current == this) {
                    current = null;
                }
            }
            drain();
        }
    }

    private <T> Single<T> request(String key, Predicate<BluetoothGatt> send) {
        return Single.create(emitter -> enqueue(new Request<>(key, send, emitter)));
    }

    /** A request that one callback answers. */
    private final class Request<T> extends Operation {
        private final String key;
        private final Predicate<BluetoothGatt> send;
        private final SingleEmitter<T> emitter;

        Request(String key, Predicate<BluetoothGatt> send, SingleEmitter<T> emitter) {
            this.key = key;
            this.send = send;
            this.emitter = emitter;
        }

        @Override
        boolean start(BluetoothGatt link) {
            return send.test(link);
        }

        @Override
        public String toString() {
            return key;
        }

        @Override
        void fail(Throwable error) {
            emitter.tryOnError(error);
        }

        @Override
        @SuppressWarnings("unchecked")
        void answer(String answered, int status, Object result) {
            if (!key.equals(answered)) {
                return;
            }
            finish();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                emitter.onSuccess((T) result);
            } else {
                emitter.tryOnError(new BleException(key + " failed with GATT status " + status));
            }
        }
    }

    /** Writes batch after batch, each once the previous one was acknowledged. */
    private final class LongWriteOperation extends Operation {
        private final BluetoothGattCharacteristic characteristic;
        private final byte[] bytes;
        private final int batchSize;
        private final ObservableEmitter<byte[]> emitter;
        private BluetoothGatt link;
        private int offset;
        private byte[] batch;
        private boolean inWriteCall;
        private boolean answered;

        LongWriteOperation(BluetoothGattCharacteristic characteristic, byte[] bytes, int batchSize, ObservableEmitter<byte[]> emitter) {
            this.characteristic = characteristic;
            this.bytes = bytes;
            this.batchSize = Math.max(1, batchSize);
            this.emitter = emitter;
        }

        @Override
        boolean start(BluetoothGatt link) {
            this.link = link;
            return writeBatches();
        }

        @Override
        public String toString() {
            return "long " + writeKey(characteristic);
        }

        /**
         * Writes batches until one is left for its callback; false when the platform refused one.
         * A batch acknowledged within the write call (as under ShadowBluetoothGatt) loops here
         * rather than nesting.
         */
        private boolean writeBatches() {
            while (true) {
                if (emitter.isDisposed()) {
                    finish();
                    return true;
                }
                if (offset >= bytes.length) {
                    finish();
                    emitter.onComplete();
                    return true;
                }
                batch = Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + batchSize));
                synchronized (this) {
                    inWriteCall = true;
                    answered = false;
                }
                characteristic.setValue(batch);
                boolean sent = link.writeCharacteristic(characteristic);
                synchronized (this) {
                    inWriteCall = false;
                    if (!sent) {
                        return false;
                    }
                    if (!answered) {
                        return true;
                    }
                }
            }
        }

        @Override
        void fail(Throwable error) {
            emitter.tryOnError(error);
        }

        @Override
        void answer(String key, int status, Object result) {
            if (!key.equals(writeKey(characteristic))) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finish();
                emitter.tryOnError(new BleException(key + " failed with GATT status " + status));
                return;
            }
            offset += batch.length;
            emitter.onNext(batch);
            boolean insideWrite;
            synchronized (this) {
                answered = true;
                insideWrite = inWriteCall;
            }
            if (!insideWrite && !writeBatches()) {
                finish();
                emitter.tryOnError(new BleException("The platform refused to " + this));
            }
        }
    }

    /** A value the device sent for one characteristic. */
    private static final class Notification {
        private final UUID uuid;
        private final int instanceId;
        private final byte[] value;

        Notification(BluetoothGattCharacteristic characteristic, byte[] value) {
            this.uuid = characteristic.getUuid();
            this.instanceId = characteristic.getInstanceId();
            this.value = value;
        }

        boolean isFrom(BluetoothGattCharacteristic characteristic) {
            return uuid.equals(characteristic.getUuid()) && instanceId == characteristic.getInstanceId();
        }
    }

    private final class Callback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt link, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                synchronized (lock) {
                    if (terminated != null || connected) {
                        return;
                    }
                    connected = true;
                }
                gatt = link;
                device.setConnectionState(RxBleConnectionState.CONNECTED);
                connectionEmitter.onNext(RxBleConnection.this);
            } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                shutdown(new BleDisconnectedException(device.getMacAddress(), status), false);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt link, int status) {
            answer(DISCOVER, status, status == BluetoothGatt.GATT_SUCCESS ? new RxBleDeviceServices(link.getServices()) : null);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt link, BluetoothGattCharacteristic characteristic, int status) {
            answer(writeKey(characteristic), status, characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt link, BluetoothGattDescriptor descriptor, int status) {
            answer(descriptorKey(descriptor), status, descriptor);
        }

        @Override
        public void onMtuChanged(BluetoothGatt link, int newMtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtu = newMtu;
            }
            answer(MTU, status, newMtu);
        }

        private void answer(String key, int status, Object result) {
            Operation operation;
            synchronized (lock) {
                operation = current;
            }
            if (operation != null) {
                operation.answer(key, status, result);
            }
        }

        /** API 33 and later: the value comes with the call. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt link, BluetoothGattCharacteristic characteristic, byte[] value) {
            notifications.onNext(new Notification(characteristic, value.clone()));
        }

        /** Before API 33: the value is in the characteristic. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt link, BluetoothGattCharacteristic characteristic) {
            notifications.onNext(new Notification(characteristic, characteristic.getValue().clone()));
        }
    }
}
