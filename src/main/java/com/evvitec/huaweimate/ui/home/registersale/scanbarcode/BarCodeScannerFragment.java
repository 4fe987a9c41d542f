package com.evvitec.huaweimate.ui.home.registersale.scanbarcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.camera.CameraFeed;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows the camera's frames and decodes a bar code from them with ZXing. The first code found is
 * handed back to the caller of ScanBarCodeActivity as the "BAR_CODE" extra and the screen closes.
 */
public class BarCodeScannerFragment extends Fragment {

    @BindView(R.id.previewImageView)
    ImageView previewImageView;

    CameraFeed cameraFeed = new CameraFeed();
    MultiFormatReader reader = new MultiFormatReader();
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public BarCodeScannerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_code_scanner, container, false);
        ButterKnife.bind(this, view);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraFeed.start(new CameraFeed.FrameCallback() {
            @Override
            public void onFrame(Bitmap frame) {
                previewImageView.setImageBitmap(frame);
                String code = decode(frame);
                if (code != null) {
                    cameraFeed.stop();
                    Intent result = new Intent();
                    result.putExtra("BAR_CODE", code);
                    getActivity().setResult(Activity.RESULT_OK, result);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // The camera is released whenever the screen is not in front.
        cameraFeed.stop();
        super.onPause();
    }

    /**
     * Returns the text of the bar code in the frame, or null when none is found.
     */
    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return reader.decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
