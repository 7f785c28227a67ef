package app.passcode.ui;

public interface PasscodeListener {
    void onDigitCount(int digitCount);

    void submit();

    void onPasscodeChanged(String passcode);
}
