package ota;

public class BankInfo {
}
