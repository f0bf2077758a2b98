package ota;

public class LoadParams {
}
