package model;

public class UrlModel {
}
