package model;

public class MeasureStepData {
}
